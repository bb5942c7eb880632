package me.dm7.barcodescanner.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int viewfinder_border;
        public static final int viewfinder_laser;
        public static final int viewfinder_mask;

        private color() {
        }

        static {
            viewfinder_border = 2131100290;
            viewfinder_laser = 2131100291;
            viewfinder_mask = 2131100292;
        }
    }

    public static final class id {
        public static final int camera_preview = 2131296457;
        public static final int view_finder_view = 2131298251;

        private id() {
        }
    }

    public static final class integer {
        public static final int viewfinder_border_length;
        public static final int viewfinder_border_width;

        private integer() {
        }

        static {
            viewfinder_border_length = 2131361817;
            viewfinder_border_width = 2131361818;
        }
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2131493391;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] BarcodeScannerView = com.lanrario.yashanghui.R.styleable.BarcodeScannerView;
        public static final int BarcodeScannerView_borderAlpha = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_borderAlpha;
        public static final int BarcodeScannerView_borderColor = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_borderColor;
        public static final int BarcodeScannerView_borderLength = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_borderLength;
        public static final int BarcodeScannerView_borderWidth = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_borderWidth;
        public static final int BarcodeScannerView_cornerRadius = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_cornerRadius;
        public static final int BarcodeScannerView_finderOffset = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_finderOffset;
        public static final int BarcodeScannerView_laserColor = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_laserColor;
        public static final int BarcodeScannerView_laserEnabled = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_laserEnabled;
        public static final int BarcodeScannerView_maskColor = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_maskColor;
        public static final int BarcodeScannerView_roundedCorner = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_roundedCorner;
        public static final int BarcodeScannerView_shouldScaleToFill = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_shouldScaleToFill;
        public static final int BarcodeScannerView_squaredFinder = com.lanrario.yashanghui.R.styleable.BarcodeScannerView_squaredFinder;

        private styleable() {
        }
    }
}
