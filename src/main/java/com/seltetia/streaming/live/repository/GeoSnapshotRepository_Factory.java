/*
 * Supplies GeoSnapshotRepository objects to Dagger, pulling a GeoSnapshotDao from the stored
 * provider and handing it to the repository constructor.
 */
package com.seltetia.streaming.live.repository;

import com.seltetia.streaming.live.database.GeoSnapshotDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GeoSnapshotRepository_Factory implements Factory<GeoSnapshotRepository> {
  private final Provider<GeoSnapshotDao> snapshotDaoProvider;

  public GeoSnapshotRepository_Factory(Provider<GeoSnapshotDao> snapshotDaoProvider) {
    this.snapshotDaoProvider = snapshotDaoProvider;
  }

  @Override
  public GeoSnapshotRepository get() {
    // Builds a new repository on every call; whether the DAO is shared between repositories
    // depends only on what the provider returns.
    return newInstance(snapshotDaoProvider.get());
  }

  public static GeoSnapshotRepository_Factory create(
      Provider<GeoSnapshotDao> snapshotDaoProvider) {
    return new GeoSnapshotRepository_Factory(snapshotDaoProvider);
  }

  // Static path that skips the provider, for callers that already hold a DAO.
  public static GeoSnapshotRepository newInstance(GeoSnapshotDao snapshotDao) {
    return new GeoSnapshotRepository(snapshotDao);
  }
}
