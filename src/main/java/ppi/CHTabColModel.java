package ppi;

/**
 * Column description for a CHTabQuadro table. Defaults set by the constructor: no autocalc, row
 * calculation on, not a check column, not forced into the XML, uses the column validator.
 */
class CHTabColModel
{
	String col_tag;  // etiqueta
	boolean xml_enabled; // e passivel de ser guardada no XML
	boolean editable;  //e editavel
	boolean visible;// e visivel
	String col_name;// nome
	CFType vld; // validador da coluna

	int t_col; // coluna correspondente da tabela
	
	String autocalc; // codigo inicial para calculo
	boolean disable_row_calc; // desabilita calculo para esta coluna
	  boolean is_check;
	  
	  boolean force_xml;	//forca coluna vazia a ser gravada no XML
	  
	  boolean row_vld; // usa o validador da linha em vez do da coluna
	  
	  CHTabColModel(String _tag, String _name, boolean _xml, boolean _editable, boolean _visible,
			  CFType _v)
	{	
		col_tag = _tag;
		// The name is wrapped in an HTML div so the header text is centred.
		col_name = "<html><div align='center'>"+_name+"</div></html>";
		xml_enabled = _xml;
		editable = _editable;
		visible = _visible;		
		vld = _v;	
		
		autocalc = null;
		disable_row_calc = false;
		is_check = false;
		force_xml = false;
		row_vld = false;
	}
}
