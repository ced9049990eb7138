/*
 * Manages the incentive-rate table of the TaxasESCT page, one row per co-promoter with its
 * market-price compensation value. The mobil flag, changed through adjust, shows the PPS and
 * enquadramento columns and narrows the others, and each change rebuilds the layout with
 * initialize(false). Editing valor writes the rounded column total into the taxas_enq record, and
 * enquadra_d is kept in step with its enquadra id through the SimNao table.
 */
package ppi;

class CBTabela_TaxasESCT extends CBTabela {

	@Override	public String getPagina() { return "TaxasESCT"; }

	boolean edit =  FPP.pp.is_edit();
	boolean mobil = false;
	String  errMask;

	/**
	 * Rebuilds only when the flag actually changes.
	 */
	void adjust(boolean mob) {
		if (mob == mobil) return;
		mobil = mob;
		initialize(false);
	}

	P_TaxasESCT P=null;

	CBTabela_TaxasESCT()	{
		P = (P_TaxasESCT) ppiApp.Paginas.getPage(getPagina());
		if (P == null)
			return;

		started =true;
		initialize(true);
		init_dados(0);
	}

	void initialize(boolean init) {
		cols = new CHTabColModel[6];
		cols[0] = new CHTabColModel("n_ordem", null,  true, false , false, null);
		cols[1] = new CHTabColModel("design", "Co-promotor", true, false , true, null);
		cols[2] = new CHTabColModel("pps", "PPS", true, false , mobil, null);
		cols[3] = new CHTabColModel("enquadra", null, true, false , false, null);
		cols[4] = new CHTabColModel("enquadra_d", "Enquadramento<br>(taxa 75%)", false, edit, mobil, null);
		cols[5] = new CHTabColModel("valor", "Valor da compensação<br>ao preço de mercado", true, edit , true, CFLib.VLD_VALOR);
		// Only enquadra_d (index 4) is required by validar.
		errMask = "----R-";
		force_xml = true;

		if (init) {
			init_dados(0);
		}
		
		init_handler(P.getJTable_TaxasESCT());
		if (init)
			P.getJTable_TaxasESCT().addKeyListener(new TableKeyListener(this));
		
		handler.width = P.getJScrollPane_TaxasESCT().getWidth() - 16;


		// Scaling keeps the shares summing to 1: with mobil, 0.70·0.76 + 0.07 + 0.17 + 0.30·0.76 =
		// 0.532 + 0.07 + 0.17 + 0.228 = 1.0, and without it 0.70 + 0.30.
		double f = mobil ? 0.76 : 1.0;
		// Columns are found by name with getColIndex, so these calls do not depend on fixed
		// positions.
		handler.set_col_text (getColIndex("design"), 0.70*f, null);
		if (mobil) {
			handler.set_col_text (getColIndex("pps"), 0.070, "C");
			handler.set_col_comboS (getColIndex("enquadra_d"),0.17, "C", CTabelas.SimNao, 1, 0);
		}
		handler.set_col_text (getColIndex("valor"), 0.30*f, "R");
	}

	void on_update(String colname, int nRow, String v) {

		if (colname.equals("enquadra_d")) {
			String enquadra="";
			if  (v.length() > 0)
				enquadra = CTabelas.SimNao.lookup(1, v, 0);
			setColValue("enquadra", nRow, enquadra);
		} else
		if (colname.equals("enquadra")) {
			String enquadra_d="";
			if  (v.length() > 0)
				enquadra_d = CTabelas.SimNao.lookup(0, v, 1);
			setColValue("enquadra_d",  nRow, enquadra_d);
		} else
		if (colname.equals("valor")) {
			// A zero total is stored as an empty string, otherwise as the rounded sum in text
			// form; only edits to valor update the total.
			double d = getSum("valor");
			String s= (d==0.0) ? "" : Double.toString(_lib.round(d));
			FPP.pp.dpp.taxas_enq.registo.getByName("total").setStringValue(s);
		}
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null)
			err_list = new CHValid_Grp(this, "Taxa de Incentivo");
		// The record is extracted on every call, but rows are checked only at project closing and
		// when the CheckEnquadra panel is hidden.
		FPP.pp.dpp.taxas_enq.registo.extract();
		if (P.getJPanel_CheckEnquadra().isVisible()==false && FPP.pp.is_fecho_proj()!=false) {
			for (int i=0; i<dados.size(); i++) {
			    if (isRowEmpty(i)==false) {
					TabError e [] = isIncompletAll(i, openCells(errMask, i));
					for (int ii=0; e!=null && ii<e.length; ii++)
						err_list.add_msg(new CHValid_Msg(e[ii]));
				}
			}
		}
		return err_list;
	}

	String on_xml(String tag, int row, String v)	{
		// enquadra rows also emit their description as enquadra_d, and every other tag adds
		// nothing.
		if      (tag.equals("enquadra")) return _lib.xml_encode("enquadra_d", getColValue("enquadra_d", row));
		return "";
	}
}
