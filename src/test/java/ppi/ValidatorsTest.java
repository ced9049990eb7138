/*
 * Checks the CFType validators by typing text through setText and, when the text is accepted,
 * comparing the displayed form (getText) with the stored form (getString). tipo joins the two
 * forms with "|" so one assertion covers both, and returns null for refused input. The display
 * form uses a decimal comma and no-break-space grouping, while the stored form uses a dot and no
 * grouping. setString is also checked for reading stored text back into a display form.
 */
package ppi;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The validators' rules: what typed text each one accepts, and how it then shows (getText) and
 * stores (getString) the value. Numbers use Portuguese separators (decimal comma, no-break
 * space grouping).
 */
class ValidatorsTest
{
	static final String G="\u00a0";	// grouping separator of pt-PT

	/** Types s; when accepted returns "display|stored", else null. */
	static String tipo(CFType t, String s)
	{
		// On refusal getText and getString are never read; "|" alone means the value was accepted
		// but both forms are empty.
		return t.setText(s) ? t.getText()+"|"+t.getString() : null;
	}

	@Test
	void numerosEValores()
	{
		CFType valor=new CFType_Valor();
		assertEquals("1"+G+"234,50|1234.5", tipo(valor,"1 234,5"));
		// 1234,565 keeps two decimals and rounds the last 5 up, giving 1234,57.
		assertEquals("1"+G+"234,57|1234.57", tipo(valor,"1234,565"));	// cents, half up
		// Plain CFType_Valor accepts zero but keeps it empty; the variants ending in 0 keep 0,00.
		assertEquals("|", tipo(valor,"0"));					// zero is no value
		assertEquals("|", tipo(valor,""));
		assertNull(tipo(valor,"-5"));
		assertNull(tipo(valor,"12,3,4"));
		// A group after the separator must have three digits, so "1 23,00" is refused.
		assertNull(tipo(valor,"1 23,00"));
		// A dot is not accepted as the decimal separator in typed text, though stored text uses
		// one.
		assertNull(tipo(valor,"1234.5"));
		assertNull(tipo(valor,"abc"));
		assertFalse(valor.acceptKey('-'));
		assertEquals("0,00|0", tipo(new CFType_Valor0(),"0"));
		assertEquals("-5,00|-5", tipo(new CFType_ValorS(),"-5"));
		assertNull(tipo(new CFType_ValorNeg(),"10"));
		assertEquals("-10,00|-10", tipo(new CFType_ValorNeg(),"-10"));

		CFType num=new CFType_Num();
		assertEquals("1"+G+"234|1234", tipo(num,"1234"));
		assertNull(tipo(num,"1,5"));
		assertNull(tipo(num,"-1"));
		assertEquals("-1"+G+"000|-1000", tipo(new CFType_NumS(),"-1000"));
		assertEquals("0|0", tipo(new CFType_Num0(),"0"));
		assertEquals("1234|1234", tipo(new CFType_Int(),"1234"));
		assertNull(tipo(new CFType_Int(),"1 234"));

		// stored text from the XML, read back for display
		valor.setString("1.5E7");
		// Stored text in exponent form, 1.5E7, reads as 15000000.
		assertEquals("15"+G+"000"+G+"000,00", valor.getText());
		assertEquals("15000000", valor.getString());
		// A failed setString leaves the display empty.
		assertFalse(valor.setString("x"));
		assertEquals("", valor.getText());

		// the existing models on top of this base
		assertEquals("1"+G+"234,50|1234.5", tipo(new CFType_ValorS0(),"1 234,5"));
		assertEquals("0,00|0", tipo(new CFType_ValorS0(),"0"));
		assertNull(tipo(new CFType_ValorNeg0(),"5"));
		assertEquals("0|0", tipo(new CFType_NumS0(),"0"));
		assertNotNull(tipo(new CFType_Ano(),"2010"));
		assertNull(tipo(new CFType_Ano(),"2020"));
		// Unlike most types here, CFType_Ano refuses empty text.
		assertNull(tipo(new CFType_Ano(),""));
	}

	@Test
	void percentagens()
	{
		CFType perc=new CFType_Perc();
		assertEquals("100,00|100", tipo(perc,"100"));
		// 12,345 rounds to 12,35; values above 100, such as 100,01, are refused.
		assertEquals("12,35|12.35", tipo(perc,"12,345"));
		assertNull(tipo(perc,"100,01"));
		assertNull(tipo(perc,"-1"));
		assertEquals("|", tipo(perc,"0"));
		assertEquals("0,00|0", tipo(new CFType_Perc0(),"0"));
	}

	@Test
	void datasEMeses()
	{
		CFType data=new CFType_Data();
		// Day and month may have one digit and may be split by "-" or "/"; the stored form is
		// year-month-day.
		assertEquals("05-03-2010|2010-03-05", tipo(data,"5-3-2010"));
		assertEquals("31-12-2010|2010-12-31", tipo(data,"31/12/2010"));
		assertEquals("29-02-2012|2012-02-29", tipo(data,"29-02-2012"));
		// 2011 is not a leap year, so 29 February is refused, while 2012 is accepted.
		assertNull(tipo(data,"29-02-2011"));
		assertNull(tipo(data,"32-01-2010"));
		assertNull(tipo(data,"2010-03-05"));
		assertNull(tipo(data,"5-3-10"));
		assertEquals("|", tipo(data,""));
		data.setString("2011-07-01");
		assertEquals("01-07-2011", data.getText());

		CFType mes=new CFType_Mes();
		assertEquals("03|03", tipo(mes,"3"));
		assertEquals("12|12", tipo(mes,"12"));
		assertNull(tipo(mes,"0"));
		assertNull(tipo(mes,"13"));
		// A month with three digits is refused even when its value is 3.
		assertNull(tipo(mes,"003"));

		CFType anoMes=new CFType_AnoMes();
		assertEquals("03-2010|2010-03", tipo(anoMes,"3/2010"));
		assertNull(tipo(anoMes,"13-2010"));
		assertNull(tipo(anoMes,"03-10"));
		assertNull(tipo(anoMes,"2010-03"));
	}

	@Test
	void nifComDigitoDeControlo()
	{
		CFType nif=new CFType_Nif();
		// Check digit: weights 9 down to 2 on the first eight digits give 9+16+21+24+25+24+21+16 =
		// 156; 156 % 11 = 2 and 11 - 2 = 9, which matches the last digit.
		assertEquals("123456789|123456789", tipo(nif,"123456789"));
		assertNotNull(tipo(nif,"500000000"));		// 11 - 45%11 = 10 gives 0
		assertNotNull(tipo(nif,"100000010"));		// 11 - 11%11 = 11 gives 0
		// The same first eight digits need 9 as the last digit, so 0 is refused.
		assertNull(tipo(nif,"123456780"));
		assertNull(tipo(nif,"12345678"));
		assertNull(tipo(nif,"1234567890"));
		assertNull(tipo(nif,"12345678a"));
		assertEquals("|", tipo(nif,""));
	}

	@Test
	void email()
	{
		CFType email=new CFType_Email();
		assertEquals("ana@empresa.pt|ana@empresa.pt", tipo(email,"ana@empresa.pt"));
		assertNotNull(tipo(email,"a.b-c@mail.empresa.com.pt"));
		assertNull(tipo(email,"ana"));
		assertNull(tipo(email,"ana@"));
		assertNull(tipo(email,"ana@empresa"));
		assertNull(tipo(email,"ana@empresa."));
		assertNull(tipo(email,"ana @empresa.pt"));
		// A second "@" is refused, as is a space before it.
		assertNull(tipo(email,"a@b@empresa.pt"));
	}
}
