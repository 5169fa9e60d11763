/*
 * Static string helpers for null and blank checks, a width-weighted length, HTML unescaping,
 * half-width and full-width conversion, URL encoding, simple input checks, and regex extraction of
 * Taobao callback and share data. Each method is stateless and stands alone. strlen builds on
 * isChineseCharacter, and several methods guard with isEmpty first. The three Taobao parsers test
 * the whole input with Pattern.matches, then run find on a fresh Matcher only to read the capture
 * groups, and they return null when nothing matches.
 */
package cn.landanor.mobile.utils;

import cn.landanor.mobile.model.personal.AliAuthRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串操作工具类
 */
public class StringUtils {
	public static final String EMPTY = "";

	/**
	 * Private and throwing AssertionError, so the class cannot be instantiated, not even from
	 * inside or by reflection.
	 */
	private StringUtils() {
		throw new AssertionError();
	}
	/**
	 * 判断字符串是否为null或长度为0
	 * 
	 * @param str
	 * @return if string is null or its size is 0, return true, else return false.
	 * @return 若字符串为null或者大小为0，返回true，否则返回false。
	 */
	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	/**
	 * check whether the input string is null or only whitespace.
	 * 
	 * @param s
	 * @return if is null or only whitespace return true and vice versa.
	 */
	public static boolean isNullOrEmptySpace(String s) {
		// trim strips every char up to U+0020, so tabs and newlines count as blank but the
		// full-width space U+3000 does not; isBlank behaves the same way.
		return s == null || s.trim().length() == 0;
	}

	/**
	 * check whether the input string is null or only whitespace
	 *
	 * @param string
	 *
	 * @return
	 */
	public static boolean isBlank(final String string) {
		return string == null || string.trim().length() == 0;
	}

	/**
	 * null的String显示为空字符串""
	 *
	 * @param obj
	 * @return
	 */
	public static String nullStrToEmpty(Object obj) {
		if (obj == null) {
			return "";
		}

		// A String comes back as the same instance, and any other object gives its toString, e.g.
		// the Integer 12 gives "12".
		return (obj instanceof String ? (String) obj : obj.toString());
	}

	/**
	 * 功能：字符长度计算 输入参数：字符串 返回值：字节长度
	 * 
	 * @param strIn
	 * @return
	 */
	public static final int strlen(String strIn) {
		int iLen = 0;
		if(isEmpty(strIn)) return 0;
		int strlen = strIn.length();
		for (int i = 0; i < strlen; i++) {
			if (isChineseCharacter(strIn.charAt(i)))
				iLen += 2;
			else
				iLen += 1;
		}
		return iLen;
	}
	
	/**
	 * 判断是否是中文字符
	 * @param ch
	 * @return
	 */
	public static boolean isChineseCharacter(final char ch) {
		return (ch >= 0x4e00 && ch <= 0x29fa5) ? true : false;
	}
	
	/**
	 * 首字母大写
	 * 
	 * @param value
	 * @return
	 */
	public static String capitalizeFirstLetter(String value) {
		if (isEmpty(value)) {
			return value;
		}
		char c = value.charAt(0);
		// The same instance is returned when the first char is not a letter or is already upper
		// case, e.g. "1abc" or "Abc"; otherwise only that char changes, so "hello" becomes
		// "Hello".
		if (!Character.isLetter(c) || Character.isUpperCase(c)) {
			return value;
		}
		StringBuilder builder = new StringBuilder(value.length());
		builder.append(Character.toUpperCase(c)).append(value.substring(1));
		return builder.toString();
	}
	
	/**
	 * 汉字转换为UTF-8编码
	 *
	 * @param s
	 * @return
	 */
	public static String utf8Encode(String s) {
		// getBytes uses the platform default charset, so only input whose byte count differs from
		// its char count, such as Chinese text under UTF-8, is URL-encoded; pure ASCII like "a
		// b&c" comes back as is, with its space and '&' included.
		if (!isEmpty(s) && s.getBytes().length != s.length()) {
			try {
				return URLEncoder.encode(s, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
			}
		}
		return s;
	}
	
	/**
	 * 汉字转换为UTF-8编码
	 *
	 * @param s
	 * @return
	 */
	public static String utf8Encode(String s, String defultReturn) {
		// Uses the same test as utf8Encode(String); only the failure path differs, returning
		// defultReturn instead of throwing.
		if (!isEmpty(s) && s.getBytes().length != s.length()) {
			try {
				return URLEncoder.encode(s, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				return defultReturn;
			}
		}
		return s;
	}
	
	/**
	 * HTML转义字符转String字符
	 * 
	 * @param source
	 * @return
	 */
	public static String htmlEscapeCharsToString(String source) {
		// "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<". Moving it first
		// would decode twice.
		return StringUtils.isEmpty(source) ? source : source.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&").replaceAll("&quot;", "\"");
	}
	
	/**
	 * 半角转换为全角
	 * 
	 * @param input
	 * @return
	 */
	public static String halfWidthToFullWidth(final String input) {
		if (StringUtils.isEmpty(input)) {
			return input;
		}
		char c[] = input.toCharArray();
		// A space maps to U+3000, and each char from '!' to '~' shifts up by 65248 into the
		// full-width block, e.g. 'A' (65) becomes 65313 (U+FF21); any other char is kept.
		for (int i = 0; i < c.length; i++) {
			if (c[i] == ' ') {
				c[i] = '\u3000';
			} else if (c[i] >= '!' && c[i] <= '~') {
				c[i] = (char) (c[i] + 65248);

			} else
				c[i] = c[i];
		}
		return new String(c);
	}
	
	/**
	 * 全角转换为半角
	 * 
	 * @param input
	 * @return
	 */
	public static String fullWidthToHalfWidth(final String input) {
		if (StringUtils.isEmpty(input)) {
			return input;
		}
		char[] c = input.toCharArray();
		// Reverses halfWidthToFullWidth: 12288 (U+3000) becomes a space, and 65281..65374 shift
		// down by 65248, so 65313 returns to 'A'. These bounds match '!'..'~' exactly, so a round
		// trip restores ASCII text.
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 12288) {
				c[i] = (char) 32;

			} else if (c[i] > 65280 && c[i] < 65375) {
				c[i] = (char) (c[i] - 65248);

			} else
				c[i] = c[i];
		}
		return new String(c);
	}
	
	/**
	 * Returns the text between an <a ...> tag and its </a>, ignoring case, e.g. "<a
	 * href='x'>Go</a>" gives "Go". Input that does not match is returned unchanged, and null or
	 * empty gives "". matches needs the whole string and '.' skips line breaks, so text spanning
	 * lines never matches.
	 */
	public static String getHrefInnerHtml(String href) {
		if (isEmpty(href)) {
			return "";
		}
		String hrefReg = ".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*";
		Pattern hrefPattern = Pattern.compile(hrefReg, Pattern.CASE_INSENSITIVE);
		Matcher hrefMatcher = hrefPattern.matcher(href);
		if (hrefMatcher.matches()) {
			return hrefMatcher.group(1);
		}
		return href;
	}
	
	/**
	 * Parses the fixed callback URL's fragment into an AliAuthRequest. The five keys must appear
	 * in the order access_token, taobao_open_uid, taobao_user_id, taobao_user_nick, state; other
	 * text may sit between them, and each value may be empty. Values are copied raw, not
	 * URL-decoded, and any mismatch returns null.
	 */
	public static AliAuthRequest getTbAuthRequest(String url) {
		AliAuthRequest aliAuthRequest;
		String urlRuleReg = "http://web\\.shopapp\\.example/callback/taobaomobile#access_token=([a-z0-9A-Z]*)&.*taobao_open_uid=([^&]{0,})&.*taobao_user_id=([0-9]{0,})&.*taobao_user_nick=([^&]{0,})&.*state=([0-9]{0,}).*";
		boolean isMatch = Pattern.matches(urlRuleReg, url);
		String matchLog = "isMatch == " + isMatch;

		Pattern r = Pattern.compile(urlRuleReg);
		Matcher m = r.matcher(url);
		// Pattern.matches only reports true or false, so find on this Matcher is what fills the
		// groups; the pattern starts with the URL's fixed prefix, so find captures the same
		// values.
		if (isMatch && m.find()) {
			aliAuthRequest = new AliAuthRequest();
			aliAuthRequest.accessToken = m.group(1);
			aliAuthRequest.taobaoOpenUid = m.group(2);
			aliAuthRequest.taobaoUserID = m.group(3);
			aliAuthRequest.taobaoUserNick = m.group(4);
			aliAuthRequest.state = m.group(5);
		} else {
			aliAuthRequest = null;
		}
		return aliAuthRequest;

	}

	/**
	 * Returns a 9 to 11 character alphanumeric code framed on each side by one char from the same
	 * symbol set, keeping both frame chars, e.g. "abc$AbCdEf1234$xyz" gives "$AbCdEf1234$". The
	 * greedy leading .* makes the last such code in the text win, and no code gives null.
	 */
	public static String getTbInnerCode(String url) {
		String code;
		String urlRuleReg = ".*([\u20ac$\u20a4\u20b3\u00a2\u00a4\u0e3f\u0e3f\u20b5\u20a1\u20ab\u0192\u20b2\u20ad\u00a3\u20a5\u20a6\u20b1\u3012\u20ae\u20a9\u20b4\u20aa\u17db\ufdfc\u20a2\u2133\u20b0\u20af\u20a0\u20a3\u20a7\u0192][a-z0-9A-Z]{9,11}[\u20ac$\u20a4\u20b3\u00a2\u00a4\u0e3f\u0e3f\u20b5\u20a1\u20ab\u0192\u20b2\u20ad\u00a3\u20a5\u20a6\u20b1\u3012\u20ae\u20a9\u20b4\u20aa\u17db\ufdfc\u20a2\u2133\u20b0\u20af\u20a0\u20a3\u20a7\u0192]).*";
		boolean isMatch = Pattern.matches(urlRuleReg, url);
		Pattern r = Pattern.compile(urlRuleReg);
		Matcher m = r.matcher(url);
		if (isMatch && m.find()) {
			String codeLog = "淘口令 == " + m.group(1);
			code = m.group(1);
		} else {
			code = null;
		}
		return code;
	}

	/**
	 * Tries the item-page form with ?id= first and falls back to the mobile i<digits>.htm form
	 * only when the first gives nothing, e.g. "...item.htm?id=12345&x=1" gives "12345". When
	 * neither form matches, the result is null.
	 */
	public static String getTbInnerID(String url) {
		String id = null;

		String itemUrlRuleReg = ".*https://item\\.taobao\\.com/item\\.htm\\?id=([0-9]+).*";
		boolean isItemMatch = Pattern.matches(itemUrlRuleReg, url);

		Pattern itemPattern = Pattern.compile(itemUrlRuleReg);
		Matcher itemMatcher = itemPattern.matcher(url);
		if (isItemMatch && itemMatcher.find()) {
			id = itemMatcher.group(1);
			String idLog = "淘宝ID == " + id;
		}

		if (id == null) {
			// Here the id sits between 'i' and '.htm', and a '?' must follow, so text ending in
			// i123.htm does not match.
			String aItemUrlRuleReg = ".*https://a\\.m\\.taobao\\.com/i([0-9]+)\\.htm\\?.*";
			boolean isAItemMatch = Pattern.matches(aItemUrlRuleReg, url);

			Pattern aItemPattern = Pattern.compile(aItemUrlRuleReg);
			Matcher aItemMatcher = aItemPattern.matcher(url);
			if (isAItemMatch && aItemMatcher.find()) {
				id = aItemMatcher.group(1);
				String idLog = "淘宝ID == " + id;
			}
		}

		return id;
	}
	
	/****************************** Main Test Method *******************************/
	public static void main(String[] args) {
		char a = '\u9EC4';
		boolean isChineseCharacter=isChineseCharacter(a);
		System.out.println(String.format("isChineseCharacter(%c):%s", a, isChineseCharacter));
		int cValue = a;
		System.out.println(String.format("CharacterValue(%c):%s", a, cValue));
		char ch= (char) cValue;
		System.out.println(String.format("Character(%c):%s", a, ch));
		
		System.out.println(String.format("Character(40645):%s", '\u9EC5'));
		
		System.out.println(String.format("str(%s)'s length is:%s", "hello,"+a+"！",StringUtils.strlen("hello,"+a+"！")));
	}
	//检查手机号是否正确
	public static boolean checkPhoneNumber(String phoneNumber) {
		//只能以1开头, 长度只能是11位
		String regex = "^1[3,4,5,7,8]{1}\\d{9}$";
		// String.matches needs the whole input: a '1', one char from the bracket class, then
		// exactly nine digits. For example, "13812345678" passes and "12812345678" fails on its
		// second char.
		return phoneNumber.matches(regex);
	}
	//检查密码格式是否符合要求
	public static boolean checkPwd (String pwd) {
		// Only the ASCII space is rejected, so tabs and other whitespace pass; the length must be
		// 6 to 15 inclusive, e.g. "abc 123" fails and "abc123" passes.
		return !isEmpty(pwd) && !pwd.contains(" ") && pwd.length()>= 6 && pwd.length() <= 15;
	}
}
