/*
 * Defines the app's dependency-injection component tree for Dagger and Hilt. SingletonC is the
 * root, and its modules make ActivityRetainedC and ServiceC its children. ActivityRetainedC in
 * turn owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and FragmentC owns
 * ViewWithFragmentC, so each child can use its parents' bindings. The builder modules at the end
 * each declare one child and bind its Builder to Hilt's generic builder type, which is how Hilt's
 * component managers create children at runtime. The injector interfaces on each component decide
 * which activities, which fragment and the App class receive field injection.
 */
package com.seltetia.streaming.live;

import com.seltetia.streaming.live.activities.CheckStreetViewsActivity_GeneratedInjector;
import com.seltetia.streaming.live.activities.GPSMapCameraActivity_GeneratedInjector;
import com.seltetia.streaming.live.activities.HomeActivity_GeneratedInjector;
import com.seltetia.streaming.live.activities.MediaViewActivity_GeneratedInjector;
import com.seltetia.streaming.live.activities.VideoCamReelsActivity_GeneratedInjector;
import com.seltetia.streaming.live.di.CountriesVideoModule;
import com.seltetia.streaming.live.di.DatabaseModule;
import com.seltetia.streaming.live.di.SearchPlacesModule;
import com.seltetia.streaming.live.di.StreetViewModule;
import com.seltetia.streaming.live.fragments.LiveStreetsViewFragment_GeneratedInjector;
import com.seltetia.streaming.live.viewModel.GeoSnapshotViewModel_HiltModules;
import com.seltetia.streaming.live.viewModel.SearchPlacesViewModel_HiltModules;
import com.seltetia.streaming.live.viewModel.StreetViewViewModel_HiltModules;
import com.seltetia.streaming.live.viewModel.VideoViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Pure holder: the private constructor keeps it from being created, and only the nested types
   * matter to Dagger.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf for views created inside fragments; it declares no modules or injectors, so it offers
   * only the bindings inherited from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Each nested Builder extends Hilt's matching builder interface, and the bind method in the
     * matching builder module exposes it under that interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * LiveStreetsViewFragment is the only fragment with an injector here, so another fragment that
   * needs injection must add its injector interface to this list. The builder entry point lets
   * views inside the fragment obtain a ViewWithFragmentC.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class
  })
  public abstract static class FragmentC implements LiveStreetsViewFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; like ViewWithFragmentC it adds no
   * bindings of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The BindsModules of the four view models are installed here, while their KeyModules sit in
   * ActivityRetainedC. Adding a view model therefore means adding its modules to both lists.
   */
  @Subcomponent(modules = {
      GeoSnapshotViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      SearchPlacesViewModel_HiltModules.BindsModule.class,
      StreetViewViewModel_HiltModules.BindsModule.class,
      VideoViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Holds the five activities that have injectors; the builder modules make FragmentC and ViewC
   * its children, and the default-factory modules give these activities Hilt's view-model factory.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public abstract static class ActivityC implements CheckStreetViewsActivity_GeneratedInjector,
      GPSMapCameraActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
      MediaViewActivity_GeneratedInjector, VideoCamReelsActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of an activity. Bindings marked ActivityRetainedScoped are
   * created once per instance of this component and shared by the ActivityC and ViewModelC
   * instances below it. SavedStateHandleModule supplies saved state to view models.
   */
  @Subcomponent(modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      GeoSnapshotViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      SearchPlacesViewModel_HiltModules.KeyModule.class,
      StreetViewViewModel_HiltModules.KeyModule.class,
      VideoViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * No injector interface is listed here, so no service gets field injection through this
   * component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, with one instance per application. Because it is marked Singleton,
   * singleton-scoped bindings from the four app modules (countries video, database, search places,
   * street view) are shared by every component below it. App_GeneratedInjector lets it inject the
   * App class, and ApplicationContextModule supplies the application context.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CountriesVideoModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          SearchPlacesModule.class,
          StreetViewModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Each of these modules names exactly one child through subcomponents and binds that child's
   * Builder to the generic builder type. Without such a module, the parent could not create that
   * child.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
