package androidx.viewpager;

public final class R {
   private R() {}

   public static final class attr {
      public static final int alpha = 2130968627;
      public static final int font = 2130969221;
      public static final int fontProviderAuthority = 2130969223;
      public static final int fontProviderCerts = 2130969224;
      public static final int fontProviderFetchStrategy = 2130969226;
      public static final int fontProviderFetchTimeout = 2130969227;
      public static final int fontProviderPackage = 2130969228;
      public static final int fontProviderQuery = 2130969229;
      public static final int fontStyle = 2130969231;
      public static final int fontVariationSettings = 2130969232;
      public static final int fontWeight = 2130969233;
      public static final int ttcIndex = 2130970217;

      private attr() {}
   }

   public static final class color {
      public static final int notification_action_color_filter = 2131100656;
      public static final int notification_icon_bg_color = 2131100657;
      public static final int ripple_material_light = 2131100668;
      public static final int secondary_text_default_material_light = 2131100670;

      private color() {}
   }

   public static final class dimen {
      public static final int compat_button_inset_horizontal_material = 2131165276;
      public static final int compat_button_inset_vertical_material = 2131165277;
      public static final int compat_button_padding_horizontal_material = 2131165278;
      public static final int compat_button_padding_vertical_material = 2131165279;
      public static final int compat_control_corner_material = 2131165280;
      public static final int compat_notification_large_icon_max_height = 2131165281;
      public static final int compat_notification_large_icon_max_width = 2131165282;
      public static final int notification_action_icon_size = 2131166444;
      public static final int notification_action_text_size = 2131166445;
      public static final int notification_big_circle_margin = 2131166446;
      public static final int notification_content_margin_start = 2131166447;
      public static final int notification_large_icon_height = 2131166448;
      public static final int notification_large_icon_width = 2131166449;
      public static final int notification_main_column_padding_top = 2131166450;
      public static final int notification_media_narrow_margin = 2131166451;
      public static final int notification_right_icon_size = 2131166452;
      public static final int notification_right_side_padding_top = 2131166453;
      public static final int notification_small_icon_background_padding = 2131166454;
      public static final int notification_small_icon_size_as_large = 2131166455;
      public static final int notification_subtext_size = 2131166456;
      public static final int notification_top_pad = 2131166457;
      public static final int notification_top_pad_large_text = 2131166458;

      private dimen() {}
   }

   public static final class drawable {
      public static final int notification_action_background = 2131231158;
      public static final int notification_bg = 2131231159;
      public static final int notification_bg_low = 2131231160;
      public static final int notification_bg_low_normal = 2131231161;
      public static final int notification_bg_low_pressed = 2131231162;
      public static final int notification_bg_normal = 2131231163;
      public static final int notification_bg_normal_pressed = 2131231164;
      public static final int notification_icon_background = 2131231165;
      public static final int notification_template_icon_bg = 2131231167;
      public static final int notification_template_icon_low_bg = 2131231168;
      public static final int notification_tile_bg = 2131231169;
      public static final int notify_panel_notification_icon_bg = 2131231170;

      private drawable() {}
   }

   public static final class id {
      public static final int action_container = 2131427395;
      public static final int action_divider = 2131427397;
      public static final int action_image = 2131427401;
      public static final int action_text = 2131427408;
      public static final int actions = 2131427409;
      public static final int async = 2131427432;
      public static final int blocking = 2131427476;
      public static final int chronometer = 2131427534;
      public static final int forever = 2131427749;
      public static final int icon = 2131427809;
      public static final int icon_group = 2131427810;
      public static final int info = 2131427825;
      public static final int italic = 2131427834;
      public static final int line1 = 2131427899;
      public static final int line3 = 2131427900;
      public static final int normal = 2131428043;
      public static final int notification_background = 2131428045;
      public static final int notification_main_column = 2131428046;
      public static final int notification_main_column_container = 2131428047;
      public static final int right_icon = 2131428141;
      public static final int right_side = 2131428142;
      public static final int tag_transition_group = 2131428259;
      public static final int tag_unhandled_key_event_manager = 2131428260;
      public static final int tag_unhandled_key_listeners = 2131428261;
      public static final int text = 2131428264;
      public static final int text2 = 2131428265;
      public static final int time = 2131428288;
      public static final int title = 2131428291;

      private id() {}
   }

   public static final class integer {
      public static final int status_bar_notification_info_maxnum = 2131492971;

      private integer() {}
   }

   public static final class layout {
      public static final int notification_action = 2131624126;
      public static final int notification_action_tombstone = 2131624127;
      public static final int notification_template_custom_big = 2131624134;
      public static final int notification_template_icon_group = 2131624135;
      public static final int notification_template_part_chronometer = 2131624139;
      public static final int notification_template_part_time = 2131624140;

      private layout() {}
   }

   public static final class string {
      public static final int status_bar_notification_info_overflow = 2132082989;

      private string() {}
   }

   public static final class style {
      public static final int TextAppearance_Compat_Notification = 2132148735;
      public static final int TextAppearance_Compat_Notification_Info = 2132148736;
      public static final int TextAppearance_Compat_Notification_Line2 = 2132148738;
      public static final int TextAppearance_Compat_Notification_Time = 2132148741;
      public static final int TextAppearance_Compat_Notification_Title = 2132148743;
      public static final int Widget_Compat_NotificationActionContainer = 2132149188;
      public static final int Widget_Compat_NotificationActionText = 2132149189;

      private style() {}
   }

   public static final class styleable {
      public static final int ColorStateListItem_alpha = 3;
      public static final int ColorStateListItem_android_alpha = 1;
      public static final int ColorStateListItem_android_color = 0;
      public static final int ColorStateListItem_android_lStar = 2;
      public static final int ColorStateListItem_lStar = 4;
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFallbackQuery = 2;
      public static final int FontFamily_fontProviderFetchStrategy = 3;
      public static final int FontFamily_fontProviderFetchTimeout = 4;
      public static final int FontFamily_fontProviderPackage = 5;
      public static final int FontFamily_fontProviderQuery = 6;
      public static final int FontFamily_fontProviderSystemFontFamily = 7;
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 1;
      public static final int GradientColor_android_centerColor = 7;
      public static final int GradientColor_android_centerX = 3;
      public static final int GradientColor_android_centerY = 4;
      public static final int GradientColor_android_endColor = 1;
      public static final int GradientColor_android_endX = 10;
      public static final int GradientColor_android_endY = 11;
      public static final int GradientColor_android_gradientRadius = 5;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 8;
      public static final int GradientColor_android_startY = 9;
      public static final int GradientColor_android_tileMode = 6;
      public static final int GradientColor_android_type = 2;
      public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969430};
      public static final int[] FontFamily = new int[]{2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230};
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969221, 2130969231, 2130969232, 2130969233, 2130970217};
      public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static final int[] GradientColorItem = new int[]{16843173, 16844052};

      private styleable() {}
   }
}
