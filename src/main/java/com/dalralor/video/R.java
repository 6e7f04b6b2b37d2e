package com.dalralor.video;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int archery = 0x7f020000;
		public static final int arrow = 0x7f020001;
		public static final int austra = 0x7f020002;
		public static final int back_pressed = 0x7f020003;
		public static final int backk = 0x7f020004;
		public static final int backk_press = 0x7f020005;
		public static final int bang = 0x7f020006;
		public static final int button_normal = 0x7f020007;
		public static final int button_press = 0x7f020008;
		public static final int button_pressed = 0x7f020009;
		public static final int close = 0x7f02000a;
		public static final int country_normal = 0x7f02000b;
		public static final int country_press = 0x7f02000c;
		public static final int country_pressed = 0x7f02000d;
		public static final int engla = 0x7f02000e;
		public static final int facebook_icon = 0x7f02000f;
		public static final int facebook_pressed = 0x7f020010;
		public static final int footer = 0x7f020011;
		public static final int gradient_bg = 0x7f020012;
		public static final int gradient_bg_hover = 0x7f020013;
		public static final int header = 0x7f020014;
		public static final int headerbg = 0x7f020015;
		public static final int ic_launcher = 0x7f020016;
		public static final int icon = 0x7f020017;
		public static final int icon_photos_tab = 0x7f020018;
		public static final int icon_songs_tab = 0x7f020019;
		public static final int india = 0x7f02001a;
		public static final int left = 0x7f02001b;
		public static final int left_press = 0x7f02001c;
		public static final int leftbutton_pressed = 0x7f02001d;
		public static final int list_selector = 0x7f02001e;
		public static final int livecric_normal = 0x7f02001f;
		public static final int livecric_press = 0x7f020020;
		public static final int livecric_pressed = 0x7f020021;
		public static final int news_normal = 0x7f020022;
		public static final int news_press = 0x7f020023;
		public static final int news_pressed = 0x7f020024;
		public static final int newze = 0x7f020025;
		public static final int pakis = 0x7f020026;
		public static final int photos_gray = 0x7f020027;
		public static final int photos_white = 0x7f020028;
		public static final int right = 0x7f020029;
		public static final int right_press = 0x7f02002a;
		public static final int rightbutton_pressed = 0x7f02002b;
		public static final int rssicon = 0x7f02002c;
		public static final int schedule_normal = 0x7f02002d;
		public static final int schedule_press = 0x7f02002e;
		public static final int schedule_pressed = 0x7f02002f;
		public static final int score_normal = 0x7f020030;
		public static final int score_press = 0x7f020031;
		public static final int score_pressed = 0x7f020032;
		public static final int share_press = 0x7f020033;
		public static final int sharef = 0x7f020034;
		public static final int songs_gray = 0x7f020035;
		public static final int songs_white = 0x7f020036;
		public static final int south = 0x7f020037;
		public static final int splash = 0x7f020038;
		public static final int sri = 0x7f020039;
		public static final int videoicon = 0x7f02003a;
		public static final int west = 0x7f02003b;
		public static final int zim = 0x7f02003c;
	}

	public static final class layout {
		public static final int countries_screen = 0x7f030000;
		public static final int country_fullscreen = 0x7f030001;
		public static final int country_list = 0x7f030002;
		public static final int country_screen = 0x7f030003;
		public static final int main = 0x7f030004;
		public static final int news_fullscreen = 0x7f030005;
		public static final int news_screen = 0x7f030006;
		public static final int roww = 0x7f030007;
		public static final int schedule_screen = 0x7f030008;
		public static final int score_fullscreen = 0x7f030009;
		public static final int splash_screen = 0x7f03000a;
		public static final int tab_screen = 0x7f03000b;
		public static final int video_fullscreen = 0x7f03000c;
		public static final int video_list = 0x7f03000d;
		public static final int video_screen = 0x7f03000e;
	}

	public static final class id {
		public static final int backk = 0x7f060009;
		public static final int button1 = 0x7f060003;
		public static final int button2 = 0x7f060004;
		public static final int button3 = 0x7f060007;
		public static final int button4 = 0x7f060008;
		public static final int cost = 0x7f06000b;
		public static final int imageView1 = 0x7f06000c;
		public static final int inner_content = 0x7f060000;
		public static final int linearLayout = 0x7f060005;
		public static final int relativeLayout1 = 0x7f060001;
		public static final int relativelay = 0x7f06000d;
		public static final int tab1 = 0x7f06000f;
		public static final int tab2 = 0x7f060010;
		public static final int tab3 = 0x7f060011;
		public static final int tab4 = 0x7f060012;
		public static final int tab5 = 0x7f060013;
		public static final int textView1 = 0x7f06000a;
		public static final int txtdesc = 0x7f06000e;
		public static final int txttitle = 0x7f060002;
		public static final int webView = 0x7f060006;
	}

	public static final class string {
		public static final int app_name = 0x7f050001;
		public static final int countries = 0x7f050002;
		public static final int cricket_news = 0x7f050005;
		public static final int description_ = 0x7f050004;
		public static final int hello = 0x7f050000;
		public static final int live_streaming_sites = 0x7f050007;
		public static final int news = 0x7f050006;
		public static final int title = 0x7f050003;
	}

	public static final class color {
		public static final int cyan = 0x7f040000;
		public static final int black = 0x7f040001;
		public static final int white = 0x7f040002;
		public static final int twitter = 0x7f040003;
		public static final int steelblue = 0x7f040004;
		public static final int blue = 0x7f040005;
		public static final int slateblue = 0x7f040006;
		public static final int lightslateblue = 0x7f040007;
		public static final int mediumtwitter = 0x7f040008;
		public static final int brown = 0x7f040009;
		public static final int deepskyblue = 0x7f04000a;
		public static final int darkorange = 0x7f04000b;
		public static final int orange = 0x7f04000c;
		public static final int gold = 0x7f04000d;
		public static final int antiwhite = 0x7f04000e;
		public static final int dimgray = 0x7f04000f;
		public static final int redblue = 0x7f040010;
		public static final int light = 0x7f040011;
		public static final int grey = 0x7f040012;
		public static final int bluelist = 0x7f040013;
	}
}
