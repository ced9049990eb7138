/*
 * Builds the Header block of the XML output as one string, one element per line. It takes project
 * number, phase, type and measure from FPP.pp, the vs value from the static CTransporte.vs, and
 * then a fixed run of option values looked up by key in FPP.pp.dpp.header. The constructor only
 * records the element path and sets a debug label. xml() reads this shared state afresh on every
 * call, so its output follows whatever values are set at that moment.
 */
package ppi;

class CXData_Header extends CXDataDados
{
	CXData_Header(String _path)
	{
		xpath = _path;
		set_debug ("HEADER");
	}

	String xml ()
	{
		String s = "";
		s = "<Header>\n";
		// Values are joined using their string form, so a null from any getter would show up as
		// the text null inside its element.
		s += "<nproj>" + FPP.pp.get_nproj() + "</nproj>\n";
		s += "<fase>" + FPP.pp.get_fase() + "</fase>\n";
		s += "<tipo>" + FPP.pp.get_tipo() + "</tipo>\n";
		s += "<vs>" + CTransporte.vs + "</vs>\n";
		s += "<medida>" + FPP.pp.get_medida() + "</medida>\n";

		// Each opt_ element uses its own tag name as the lookup key, so adding an option means one
		// more line with matching tag and key.
		s += "<opt_base>" + FPP.pp.dpp.header.get_value("opt_base") + "</opt_base>\n";
		s += "<opt_eec>" + FPP.pp.dpp.header.get_value("opt_eec") + "</opt_eec>\n";
		s += "<opt_pme>" + FPP.pp.dpp.header.get_value("opt_pme") + "</opt_pme>\n";
		s += "<opt_coprom>" + FPP.pp.dpp.header.get_value("opt_coprom") + "</opt_coprom>\n";
		s += "<opt_contas>" + FPP.pp.dpp.header.get_value("opt_contas") + "</opt_contas>\n";

		s += "<opt_mercados>" + FPP.pp.dpp.header.get_value("opt_mercados") + "</opt_mercados>\n";
		s += "<opt_vendas_ext>" + FPP.pp.dpp.header.get_value("opt_vendas_ext") + "</opt_vendas_ext>\n";
		s += "<opt_ptrabalho>" + FPP.pp.dpp.header.get_value("opt_ptrabalho") + "</opt_ptrabalho>\n";
		s += "<opt_valeinov>" + FPP.pp.dpp.header.get_value("opt_valeinov") + "</opt_valeinov>\n";
		s += "<opt_valeidt>" + FPP.pp.dpp.header.get_value("opt_valeidt") + "</opt_valeidt>\n";

		s += "<opt_accoes>" + FPP.pp.dpp.header.get_value("opt_accoes") + "</opt_accoes>\n";
		s += "<opt_idtind>" + FPP.pp.dpp.header.get_value("opt_idtind") + "</opt_idtind>\n";
		s += "<opt_idtcop>" + FPP.pp.dpp.header.get_value("opt_idtcop") + "</opt_idtcop>\n";
		s += "<opt_idtmob>" + FPP.pp.dpp.header.get_value("opt_idtmob") + "</opt_idtmob>\n";
		s += "<opt_idtnuc>" + FPP.pp.dpp.header.get_value("opt_idtnuc") + "</opt_idtnuc>\n";
		s += "<opt_idtcol>" + FPP.pp.dpp.header.get_value("opt_idtcol") + "</opt_idtcol>\n";

		s += "<opt_sama>" + FPP.pp.dpp.header.get_value("opt_sama") + "</opt_sama>\n";
		s += "<opt_siac>" + FPP.pp.dpp.header.get_value("opt_siac") + "</opt_siac>\n";
		s += "<opt_at>" + FPP.pp.dpp.header.get_value("opt_at") + "</opt_at>\n";
		s += "<opt_quadros>" + FPP.pp.dpp.header.get_value("opt_quadros") + "</opt_quadros>\n";
		s += "<opt_int_tecn>" + FPP.pp.dpp.header.get_value("opt_int_tecn") + "</opt_int_tecn>\n";

		s += "<opt_adm_publica>" + FPP.pp.dpp.header.get_value("opt_adm_publica") + "</opt_adm_publica>\n";
		s += "<opt_niv_qual>" + FPP.pp.dpp.header.get_value("opt_niv_qual") + "</opt_niv_qual>\n";
		s += "<opt_excel>" + FPP.pp.dpp.header.get_value("opt_excel") + "</opt_excel>\n";
		s += "<opt_cviva>" + FPP.pp.dpp.header.get_value("opt_cviva") + "</opt_cviva>\n";

		// The closing tag also ends in a newline, so another block can be appended straight after
		// the result.
		s += "</Header>\n";
		return s;
	}
}
