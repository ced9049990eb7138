// SKELETON: placeholder, to be replaced
package ppi;

class _lib
{
	static boolean exact_match(String v, String mask) { return false; }
	static String get_titulo(String caption) { return ""; }
	static boolean is_digitsOnly(String s) { return false; }
	static boolean is_value(String s, char dec, char grp) { return false; }
	static int numUnNull(String s) { return 0; }
	static double round(double d) { return 0; }
	static double to_double(String s) { return 0; }
	static int to_int(String s) { return 0; }
	static String to_string(double d) { return ""; }
	static String xml_encode(String tag, String v) { return ""; }
}
