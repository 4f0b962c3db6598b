/*
 * Adjusts JasperReports' default format factory so that number and date formats for
 * Arabic-language locales print Arabic-Indic digits. It also provides a static helper that swaps
 * ASCII digits in any string for Arabic-Indic ones.
 */
package fenviVia;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.TimeZone;

import net.sf.jasperreports.engine.util.DefaultFormatFactory;

public class fenviVia_2 extends DefaultFormatFactory {

	@Override
	public NumberFormat createNumberFormat( String pattern, Locale locale ){
		
		// A null or empty pattern falls back to grouped integers, so 1234567 prints with thousands
		// separators.
		if(pattern == null || pattern.isEmpty()) pattern = "#,###"; 
		NumberFormat nf = super.createNumberFormat(pattern, locale);
		
		if(locale.getLanguage().equals("ar")){
			DecimalFormat df = ((DecimalFormat)nf);
			DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
			// DecimalFormat derives digit n as the zero digit plus n, so this one call shifts all
			// ten digits.
			dfs.setZeroDigit('\u0660');
			// The symbols must be set back because getDecimalFormatSymbols hands out a copy.
			df.setDecimalFormatSymbols(dfs);
		}
		return nf;
	}

	@Override
	public DateFormat createDateFormat( String pattern, Locale locale,
			TimeZone timeZone){
		DateFormat df = super.createDateFormat(pattern, locale, timeZone);
		// The date format renders its numeric fields through this number format, so changing it
		// localizes day, month and year digits.
		NumberFormat nf = df.getNumberFormat();
		if(locale.getLanguage().equals("ar")){
			DecimalFormat df2 = ((DecimalFormat)nf);
			DecimalFormatSymbols dfs = df2.getDecimalFormatSymbols();
			dfs.setZeroDigit('\u0660');
			df2.setDecimalFormatSymbols(dfs);
		}
		return df;
	}
	public static String toArabicNum(String str){
		String d = str;
		// Each replacement yields a non-ASCII character, so the order of the ten replacements does
		// not matter; "305" becomes three Arabic-Indic digits.
		d = d.replace("0", "\u0660");
		d = d.replace("1", "\u0661");
		d = d.replace("2", "\u0662");
		d = d.replace("3", "\u0663");
		d = d.replace("4", "\u0664");
		d = d.replace("5", "\u0665");
		d = d.replace("6", "\u0666");
		d = d.replace("7", "\u0667");
		d = d.replace("8", "\u0668");
		d = d.replace("9", "\u0669");
		return d;	
	}
}
