/*
 * Tests compile the digits report, fill it once with a fixed number and the epoch date, and
 * compare the first page's texts under the Arabic (Morocco) and English locales.
 */
package fenviVia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperReport;

public class fenviVia_2Test {

	// Fills the test report and returns its number, date and toArabicNum fields, in that order.
	private List<String> fill( Locale locale ) throws Exception{
		JasperReport report = JasperCompileManager.compileReport(getClass().getResourceAsStream("/digits.jrxml"));
		Map<String, Object> params = new HashMap<>();
		params.put("N", 1234.4);
		// Epoch millisecond zero; with the UTC zone set below, it renders as 01/01/1970 whatever
		// the machine's own zone is.
		params.put("D", new Date(0));
		params.put(JRParameter.REPORT_LOCALE, locale);
		params.put(JRParameter.REPORT_TIME_ZONE, TimeZone.getTimeZone("UTC"));
		List<String> texts = new ArrayList<>();
		// Assumes a single page whose elements are all text, in field order; any other element
		// type makes the cast throw.
		for(JRPrintElement e : JasperFillManager.fillReport(report, params, new JREmptyDataSource()).getPages().get(0).getElements())
			texts.add(((JRPrintText)e).getFullText());
		return texts;
	}

	@Test
	public void numberWithoutPatternIsArabicIndic() throws Exception{
		assertEquals("\u0661.\u0662\u0663\u0664", fill(Locale.forLanguageTag("ar-MA")).get(0));
	}

	@Test
	public void dateIsArabicIndic() throws Exception{
		assertEquals("\u0660\u0661/\u0660\u0661/\u0661\u0669\u0667\u0660", fill(Locale.forLanguageTag("ar-MA")).get(1));
	}

	@Test
	public void toArabicNumSwapsOnlyDigits() throws Exception{
		// Runs under English, so any digit swapping here comes from the field itself, not from the
		// report locale.
		assertEquals("Tel \u0661\u0660.\u0665", fill(Locale.ENGLISH).get(2));
	}

	@Test
	public void otherLocalesKeepLatinDigits() throws Exception{
		List<String> texts = fill(Locale.ENGLISH);
		// 1234.4 shows grouping and no fraction, because the .4 is rounded away.
		assertEquals("1,234", texts.get(0));
		assertEquals("01/01/1970", texts.get(1));
	}
}
