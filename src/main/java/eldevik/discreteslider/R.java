package eldevik.discreteslider;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int ds_count = 2130969048;

    public static final int ds_enableCustomThumb = 2130969049;

    public static final int ds_inactiveTrackColor = 2130969050;

    public static final int ds_maxProgress = 2130969051;

    public static final int ds_minProgress = 2130969052;

    public static final int ds_mode = 2130969053;

    public static final int ds_orientation = 2130969054;

    public static final int ds_progress = 2130969055;

    public static final int ds_progressOffset = 2130969056;

    public static final int ds_thumbColor = 2130969057;

    public static final int ds_thumbPressedColor = 2130969058;

    public static final int ds_thumbRadius = 2130969059;

    public static final int ds_tickMarkColor = 2130969060;

    public static final int ds_tickMarkDashLength = 2130969061;

    public static final int ds_tickMarkInactiveColor = 2130969062;

    public static final int ds_tickMarkPatterns = 2130969063;

    public static final int ds_tickMarkStep = 2130969064;

    public static final int ds_trackColor = 2130969065;

    public static final int ds_trackWidth = 2130969066;

    public static final int ds_valueLabelDuration = 2130969067;

    public static final int ds_valueLabelGravity = 2130969068;

    public static final int ds_valueLabelMode = 2130969069;

    public static final int ds_valueLabelTextColor = 2130969070;

    public static final int ds_valueLabelTextSize = 2130969071;
  }

  public static final class id {
    private id() {}

    public static final int bottom = 2131362029;

    public static final int horizontal = 2131362333;

    public static final int left = 2131362510;

    public static final int normal = 2131362858;

    public static final int range = 2131362932;

    public static final int right = 2131362974;

    public static final int top = 2131363180;

    public static final int vertical = 2131363290;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2132017268;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] DiscreteSlider = {
        2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
        2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
        2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071
    };
    public static final int DiscreteSlider_ds_count = 0;
    public static final int DiscreteSlider_ds_enableCustomThumb = 1;
    public static final int DiscreteSlider_ds_inactiveTrackColor = 2;
    public static final int DiscreteSlider_ds_maxProgress = 3;
    public static final int DiscreteSlider_ds_minProgress = 4;
    public static final int DiscreteSlider_ds_mode = 5;
    public static final int DiscreteSlider_ds_orientation = 6;
    public static final int DiscreteSlider_ds_progress = 7;
    public static final int DiscreteSlider_ds_progressOffset = 8;
    public static final int DiscreteSlider_ds_thumbColor = 9;
    public static final int DiscreteSlider_ds_thumbPressedColor = 10;
    public static final int DiscreteSlider_ds_thumbRadius = 11;
    public static final int DiscreteSlider_ds_tickMarkColor = 12;
    public static final int DiscreteSlider_ds_tickMarkDashLength = 13;
    public static final int DiscreteSlider_ds_tickMarkInactiveColor = 14;
    public static final int DiscreteSlider_ds_tickMarkPatterns = 15;
    public static final int DiscreteSlider_ds_tickMarkStep = 16;
    public static final int DiscreteSlider_ds_trackColor = 17;
    public static final int DiscreteSlider_ds_trackWidth = 18;
    public static final int DiscreteSlider_ds_valueLabelDuration = 19;
    public static final int DiscreteSlider_ds_valueLabelGravity = 20;
    public static final int DiscreteSlider_ds_valueLabelMode = 21;
    public static final int DiscreteSlider_ds_valueLabelTextColor = 22;
    public static final int DiscreteSlider_ds_valueLabelTextSize = 23;
  }
}
