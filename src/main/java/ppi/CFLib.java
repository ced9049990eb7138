/*
 * Holds one static instance of each field type, the right and centre cell renderers and the input
 * verifier, all created when the class first loads, for the rest of the program to share.
 */
package ppi;

class CFLib
{
	static CFType_Ano						VLD_ANO					=new CFType_Ano();
	static CFType_Mes						VLD_MES					=new CFType_Mes();
	static CFType_AnoMes				 VLD_ANO_MES			=new CFType_AnoMes();
	static CFType_Perc0					VLD_PERC_0				=new CFType_Perc0();
	static CFType_Perc					 VLD_PERC				  =new CFType_Perc();

	static CFType_Data					VLD_DATA				=new CFType_Data();

	static CFType_NumS0				   VLD_NUM_S0			  =new CFType_NumS0();
	static CFType_NumS					VLD_NUM_S				=new CFType_NumS();
	static CFType_Int					 VLD_INT				  =new CFType_Int();
	static CFType_Num					 VLD_NUM				  =new CFType_Num();
	static CFType_Num0					VLD_NUM_0				=new CFType_Num0();

	static CFType_ValorNeg		   VLD_VALOR_NEG		  =new CFType_ValorNeg();
	static CFType_ValorNeg0		   VLD_VALOR_NEG0		  =new CFType_ValorNeg0();
	static CFType_ValorS			 VLD_VALOR_S			=new CFType_ValorS();
	static CFType_Valor				VLD_VALOR				=new CFType_Valor();
	static CFType_ValorS0			  VLD_VALOR_S0			 =new CFType_ValorS0();
	static CFType_Valor0			   VLD_VALOR_0			  =new CFType_Valor0();

	static CFType_Nif					  VLD_NIF				  =new CFType_Nif();
	static CFType_Email				VLD_EMAIL				=new CFType_Email();

	/**
	 * A single shared instance whose field v is overwritten by every setText or setString call, so
	 * getText on it returns whatever was last written by any caller; the number types keep their
	 * value in v the same way.
	 */
	static CFType_CodPostal		   VLD_COD_POSTAL			=new CFType_CodPostal();

	static DefaultTableCellRenderer_RIGTH	TCRenderer_Rigth=new DefaultTableCellRenderer_RIGTH();
	static DefaultTableCellRenderer_CENTER   TCRenderer_Center=new DefaultTableCellRenderer_CENTER();

	static CHCampo_InputVerifier CHInputVerifier=new CHCampo_InputVerifier();
}
