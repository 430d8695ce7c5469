package com.app.progreswheelview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int barWidth=0x7f040060;

    public static final int countText=0x7f040144;

    public static final int countTextColor=0x7f040145;

    public static final int countTextSize=0x7f040146;

    public static final int defTextColor=0x7f04019d;

    public static final int defTextSize=0x7f04019e;

    public static final int definition=0x7f0401a2;

    public static final int definitionText=0x7f0401a3;

    public static final int lineBarWidth=0x7f0402f0;

    public static final int lineDefTextSize=0x7f0402f2;

    public static final int lineProgressColor=0x7f0402f4;

    public static final int marginBtwText=0x7f040384;

    public static final int percentage=0x7f04045e;

    public static final int progressColor=0x7f040473;

    public static final int rimColor=0x7f040494;

    public static final int underLineColor=0x7f0405e7;

    public static final int underLineSize=0x7f0405e8;

    public static final int value=0x7f0405ec;

    public static final int valueDefTextSize=0x7f0405ed;

    public static final int valuePercentage=0x7f0405ee;

    private attr() {}
  }

  public static final class id {
    public static final int wheelprogress=0x7f0a0753;

    private id() {}
  }

  public static final class layout {
    public static final int sample_progress_wheel=0x7f0d01db;

    private layout() {}
  }

  public static final class string {
    public static final int app_name=0x7f12002e;

    private string() {}
  }

  public static final class styleable {
    public static final int[] ProgressLine=new int[]{
  0x7f0401a2, 0x7f0402f0, 0x7f0402f2, 0x7f0402f4,
     0x7f0405e7, 0x7f0405e8, 0x7f0405ec, 0x7f0405ed,
     0x7f0405ee
    };

    public static final int ProgressLine_definition=0;

    public static final int ProgressLine_lineBarWidth=1;

    public static final int ProgressLine_lineDefTextSize=2;

    public static final int ProgressLine_lineProgressColor=3;

    public static final int ProgressLine_underLineColor=4;

    public static final int ProgressLine_underLineSize=5;

    public static final int ProgressLine_value=6;

    public static final int ProgressLine_valueDefTextSize=7;

    public static final int ProgressLine_valuePercentage=8;

    public static final int[] ProgressWheel=new int[]{
  0x7f040060, 0x7f040144, 0x7f040145, 0x7f040146,
     0x7f04019d, 0x7f04019e, 0x7f0401a3, 0x7f040384,
     0x7f04045e, 0x7f040473, 0x7f040494,
    };

    public static final int ProgressWheel_barWidth=0;

    public static final int ProgressWheel_countText=1;

    public static final int ProgressWheel_countTextColor=2;

    public static final int ProgressWheel_countTextSize=3;

    public static final int ProgressWheel_defTextColor=4;

    public static final int ProgressWheel_defTextSize=5;

    public static final int ProgressWheel_definitionText=6;

    public static final int ProgressWheel_marginBtwText=7;

    public static final int ProgressWheel_percentage=8;

    public static final int ProgressWheel_progressColor=9;

    public static final int ProgressWheel_rimColor=10;

    private styleable() {}
  }
}
