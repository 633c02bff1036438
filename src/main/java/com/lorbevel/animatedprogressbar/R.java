package com.lorbevel.animatedprogressbar;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int animationDurationInMs = 0x7f040051;
        public static int animationStyle = 0x7f040053;
        public static int lineWidth = 0x7f040358;
        public static int max = 0x7f0403ba;
        public static int progress = 0x7f04045e;
        public static int progressColor = 0x7f040461;
        public static int progressTipColor = 0x7f040462;
        public static int progressTipEnabled = 0x7f040463;
        public static int trackColor = 0x7f0405ac;

        private attr() {
        }
    }

    public static final class color {
        public static int defaultProgress = 0x7f060061;
        public static int defaultTip = 0x7f060062;
        public static int defaultTrack = 0x7f060063;

        private color() {
        }
    }

    public static final class dimen {
        public static int animated_progress_bar_line_width = 0x7f070349;
        public static int animated_progress_bar_min_height = 0x7f07034a;
        public static int animated_progress_bar_progress_tip_width = 0x7f07034b;

        private dimen() {
        }
    }

    public static final class id {
        public static int line = 0x7f0a027a;
        public static int snake = 0x7f0a0492;

        private id() {
        }
    }

    public static final class integer {
        public static int animation_duration = 0x7f0b0002;

        private integer() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f14002d;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] AnimatedProgressBar = {0x7f040051, 0x7f040053, 0x7f040358, 0x7f0403ba, 0x7f04045e, 0x7f040461, 0x7f040462, 0x7f040463, 0x7f0405ac};
        public static int AnimatedProgressBar_animationDurationInMs = 0x00000000;
        public static int AnimatedProgressBar_animationStyle = 0x00000001;
        public static int AnimatedProgressBar_lineWidth = 0x00000002;
        public static int AnimatedProgressBar_max = 0x00000003;
        public static int AnimatedProgressBar_progress = 0x00000004;
        public static int AnimatedProgressBar_progressColor = 0x00000005;
        public static int AnimatedProgressBar_progressTipColor = 0x00000006;
        public static int AnimatedProgressBar_progressTipEnabled = 0x00000007;
        public static int AnimatedProgressBar_trackColor = 0x00000008;

        private styleable() {
        }
    }
}
