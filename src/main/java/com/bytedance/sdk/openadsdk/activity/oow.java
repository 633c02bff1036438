/*
 * Runs a full-screen interstitial ad screen on top of the inherited logic in shy. b_ puts a click
 * handler on the view from ws.hm.rb(). It also registers a callback with ws.bup whose methods send
 * skip, mute, close and other events back into this class. The mute state lives in ws.aqv;
 * shy(String) flips it and passes it to the players and trackers it can reach. xgn and ng share
 * the ccz_3 flag: a pause while ws.yd.nt() is not 100 sets it, and the next resume clears it and
 * calls zfw().
 */
package com.bytedance.sdk.openadsdk.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import com.bytedance.sdk.openadsdk.core.kff;
import com.bytedance.sdk.openadsdk.core.model.ccz;
import com.bytedance.sdk.openadsdk.core.model.dlu;
import com.bytedance.sdk.openadsdk.core.pjz;
import com.bytedance.sdk.openadsdk.core.settings.ub;
import com.bytedance.sdk.openadsdk.ng.set.yd.oa;

public final class oow extends shy {
  // Set when paused before the material reached 100; the next resume then finishes.
  private boolean ccz_3;

  public oow(yd host, ccz material, int i, int j, boolean flag) {
    super(host, material, i, j, flag);
  }

  @Override
  protected final void b_() {
    // When wx_3 exists and its ccz flag is set, the inherited wiring is used and none of the
    // handlers below are installed.
    if (this.wx_3 != null && this.wx_3.ccz) {
      super.b_();
      return;
    }
    View skipAdView = this.ws.hm.rb();
    if (skipAdView != null) {
      View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // This branch runs only when yu.ub() and rb both hold. It passes the current hf.set
          // value to yu.ng, hides the view with 8 (View.GONE) and posts message 600 after 5000 ms.
          // It returns early unless vve(ws.yd) is true and that value was false; in that one case
          // it falls through to the finishing steps.
          if (oow.this.ws.yu.ub() && oow.this.ws.rb.get()) {
            boolean wasSet = oow.this.ws.hf.set.get();
            oow.this.ws.yu.ng(wasSet);
            oow.this.ws.hm.oow(8);
            oow.this.ws.sgc.sendEmptyMessageDelayed(600, 5000L);
            if (!ccz.vve(oow.this.ws.yd) || (ccz.vve(oow.this.ws.yd) && wasSet)) {
              return;
            }
          }
          oow.this.ws.yu.sr();
          oow.this.ws.hf.set();
          oow.this.ws.ydn.vve();
          oow.this.zfw();
        }
      };
      skipAdView.setOnClickListener(skipClickListener);
      // Stores the listener as a tag keyed by the view's own id, so it can be read back from the
      // view later.
      skipAdView.setTag(skipAdView.getId(), skipClickListener);
    }
    this.ws.bup.shy(new com.bytedance.sdk.openadsdk.component.reward.top.yd() {
      @Override
      public final void shy() {
        // When dlu.shy(ws.yd) holds and nux is still false, the skip only calls zfw() and reports
        // nothing.
        if (dlu.shy(oow.this.ws.yd) && !oow.this.ws.nux.get()) {
          oow.this.zfw();
          return;
        }
        oow.this.ws.nt.pjz();
        oa.shy builder = new oa.shy();
        builder.shy(oow.this.ws.nt.set());
        builder.yd(oow.this.ws.nt.oa());
        builder.yd = oow.this.ws.nt.usc();
        builder.rb = 3;
        builder.sr = oow.this.ws.nt.kko();
        builder.oow = oow.this.ws.nt.kko_2;
        com.bytedance.sdk.openadsdk.ng.set.shy.shy.shy(oow.this.ws.nt.vve(), builder, oow.this.ws.nt.hik);
        kff.shy(oow.this.ws.oow);
        oow.this.ws.nt.shy("skip", false);
        oow.this.ws.bup.ng(false);
        // After the skip is reported, ws.vve chooses between set() and zfw().
        if (oow.this.ws.vve) {
          oow.this.set();
        } else {
          oow.this.zfw();
        }
        if (oow.this.ws.yd != null && oow.this.ws.yd.fl() != null && oow.this.ws.nt != null) {
          com.bytedance.sdk.openadsdk.core.sr.ng playTracker = oow.this.ws.yd.fl().shy;
          if (playTracker != null) {
            playTracker.set(oow.this.ws.nt.set());
            playTracker.ng(oow.this.ws.nt.set());
          }
        }
        com.bytedance.sdk.openadsdk.uei.yd.set.shy(oow.this.ws.yd, 5);
      }

      @Override
      public final void shy(String str) {
        oow.this.shy(str);
      }

      @Override
      public final void yd() {
        oow.this.f_();
      }

      @Override
      public final void vve() {
        // Reuses the skip view's click handler, so this path runs the same logic as a tap on that
        // view.
        View skipView = skipAdView;
        if (skipView != null) {
          skipView.performClick();
        }
      }

      @Override
      public final void ng() {
        oow.this.yd(oow.this.ws);
      }
    });
  }

  @Override
  public final void ng() {
    super.ng();
    if (this.ws == null) {
      return;
    }
    // Becomes true only when ws.yd is non-null and ub.oa accepts ws.oow as a string; pjz.ng() is
    // called before that check.
    boolean settingEnabled = false;
    if (this.ws.yd != null) {
      pjz.ng();
      if (ub.oa(String.valueOf(this.ws.oow))) {
        settingEnabled = true;
      }
    }
    if (settingEnabled) {
      ccz material = this.ws.yd;
      // Nothing happens when nt() is exactly 100.0. Below that, either a pending flag from xgn or
      // a true yu.pjz() triggers zfw().
      if (material != null && material.nt() != 100.0f) {
        if (this.ccz_3) {
          this.ccz_3 = false;
          zfw();
        } else if (this.ws.yu.pjz()) {
          zfw();
        }
      }
    }
  }

  @Override
  public final void hm() {
  }

  @Override
  protected final boolean c_() {
    return true;
  }

  @Override
  public final String e_() {
    return "fullscreen_interstitial_ad";
  }

  @Override
  public final void f_() {
    this.ws.ags.shy(this.yd_4);
  }

  @Override
  public final boolean g_() {
    return this.ws.aqv;
  }

  @Override
  public final void shy(String str) {
    // Flips instead of setting, so two calls return to the starting state.
    this.ws.aqv = !this.ws.aqv;
    if (this.ws.kff != null && this.ws.kff.shy != null) {
      this.ws.kff.shy.setSoundMute(this.ws.aqv);
    }
    if (this.yd_4 != null && this.yd_4.ng() != null) {
      this.yd_4.ng().shy(this.ws.aqv);
    }
    this.ws.nt.shy(this.ws.aqv, str);
    this.ws.yu.vve(this.ws.aqv);
    if (this.ws.yd != null) {
      com.bytedance.sdk.openadsdk.core.model.ng trackerHolder = this.ws.yd.fl();
      if (trackerHolder != null && trackerHolder.shy != null) {
        com.bytedance.sdk.openadsdk.core.sr.ng playTracker = trackerHolder.shy;
        // When muted, the nt.set() value goes to wx; when unmuted, it goes to usc.
        if (this.ws.aqv) {
          playTracker.wx(this.ws.nt.set());
        } else {
          playTracker.usc(this.ws.nt.set());
        }
      }
    }
  }

  @Override
  public final FrameLayout ws() {
    // If oow_3.vve() is true, the usc container is used only while qt is false, with kff as the
    // fallback. Otherwise usc falls back to hm.oow(). Returns null when no source exists.
    if (this.oow_3.vve()) {
      if (this.yd_4 != null && this.yd_4 instanceof com.bytedance.sdk.openadsdk.component.reward.yd.usc
          && this.ws != null && !this.ws.qt) {
        return ((com.bytedance.sdk.openadsdk.component.reward.yd.usc) this.yd_4).nt();
      }
      if (this.ws != null && this.ws.kff != null) {
        return this.ws.kff.shy();
      }
    } else {
      if (this.yd_4 != null && this.yd_4 instanceof com.bytedance.sdk.openadsdk.component.reward.yd.usc) {
        return ((com.bytedance.sdk.openadsdk.component.reward.yd.usc) this.yd_4).nt();
      }
      if (this.ws != null && this.ws.hm != null) {
        return this.ws.hm.oow();
      }
    }
    return null;
  }

  @Override
  public final void xgn() {
    // Exact float comparison: any value other than 100.0 marks a pending finish for the next ng().
    if (this.ws.yd.nt() != 100.0f) {
      this.ccz_3 = true;
    }
    super.xgn();
  }

  @Override
  public final void mz() {
    super.mz();
    // Clears set_3 and kff.set after the inherited reset, then calls nt.uei().
    this.set_3 = false;
    this.ws.kff.set = false;
    this.ws.nt.uei();
  }

  @Override
  public final void yd() {
    // The label is "X" only when ccz.set(yd) and ws.vve are both false; otherwise it is the skip
    // text from TTAdDislikeToast.
    if (!ccz.set(this.ws.yd) && !this.ws.vve) {
      this.ws.bup.shy(null, "X");
    } else {
      this.ws.bup.shy(null, TTAdDislikeToast.getSkipText());
    }
    this.ws.bup.set(true);
  }

  @Override
  protected final boolean d_() {
    return false;
  }
}
