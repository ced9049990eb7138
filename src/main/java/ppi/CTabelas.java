/*
 * Holds the program's lookup tables as static fields and registers them in the shared Tabelas list
 * so getTabByName can find them by name. The constructor fills that list, so lookups fail until it
 * has run. Each run appends every table again, so a second instance adds duplicates, although
 * lookups still return the first match. Most fields are plain CTabela instances built in their
 * initializers. The five dynamic-table fields stay null until the constructor creates them.
 */
package ppi;

import java.util.Vector;

import javax.swing.JOptionPane;

// classe tabelas

public class CTabelas
{
	
	
	static Vector <CTabela> Tabelas = new Vector<CTabela>();
	
	static CTabela Dimensao = new CTabela("Dimensao");
	static CTabela EEC = new CTabela("EEC");
	static CTabela Cae = new CTabela("Cae");
	static CTabela Pais = new CTabela("Pais");
	static CTabela Pais2 = new CTabela("Pais2");
	static CTabela Mes = new CTabela("Mes");
	static CTabela Freguesia = new CTabela("Freguesia");
	static CTabela Concelho = new CTabela("Concelho");
	static CTabela NuteII = new CTabela("NuteII");
	
	static CTabela ValeObjIDT = new CTabela("ValeObjIDT");
	static CTabela ValeResIDT = new CTabela("ValeResIDT");
	static CTabela ValeObjInov = new CTabela("ValeObjInov");
	static CTabela ValeResInov = new CTabela("ValeResInov");
	static CTabela ValePontos = new CTabela("ValePontos");
	static CTabela AreasFunc = new CTabela("AreasFunc");
	
	static CTabela TipoMercado = new CTabela("TipoMercado");
	static CTabela TipoMercado2 = new CTabela("TipoMercado2");
	
	static CTabela TipoAccao = new CTabela("TipoAccao");
	static CTabela SubtipoAccao = new CTabela("SubtipoAccao");
	
	static CTabela ObjectivosDom = new CTabela("ObjectivosDom");
	
	static CTabela CatProfissional = new CTabela("CatProfissional");
	
	static CTabela NiveisQual = new CTabela("NiveisQual");
	static CTabela NiveisQual2 = new CTabela("NiveisQual2");
	
	static CTabela NiveisQIDT = new CTabela("NiveisQIDT");
	static CTabela NiveisQIDT2 = new CTabela("NiveisQIDT2");
	
	static CTabela RegimeIVA = new CTabela("RegimeIVA");
	static CTabela GrupoInd = new CTabela("GrupoInd");
	
	static CTabela SimNao = new CTabela("SimNao");
	
	static CTabela BensServicos = new CTabela("BensServicos");
	
	static CTabela EmpESCT = new CTabela("EmpESCT");
	static CTabela MeiosVer = new CTabela("MeiosVer");
	
	static CTabela SiacFase = new CTabela("SiacFase");
	static CTabela SiacFuncao = new CTabela("SiacFuncao");
	static CTabela SiacPrograma= new CTabela("SiacPrograma");
	static CTabela SiacResultado= new CTabela("SiacResultado");
	static CTabela SiacRubEleg= new CTabela("SiacRubEleg");
	
	static CTabela Atingiu= new CTabela("Atingiu");
	
	/**
	 * The ValeEPS and ValeArea base tables are held in no field and never registered. Only their
	 * filtered wrappers, named from the base name plus F, can be reached by name.
	 */
	static CTabelaF ValeEPSF = new CTabelaF(new CTabela("ValeEPS"));
	static CTabelaF ValeAreaF = new CTabelaF(new CTabela("ValeArea"));
	static CTabelaF SubtipoAccaoF = new CTabelaF(SubtipoAccao);
	static CTabelaF FreguesiaF = new CTabelaF(Freguesia);
	
	static CTabela Survey = new CTabela("Survey");
	
	static CTabDyn CoProm;
	
	static CTecnicos Tecnicos; // Tecnicos
	static CCandidaturas Candidaturas; // as Candidaturas da Entidade
	static CActividades Actividades; // as Actividades Economicas
	static CActivs Activs; // as Actividades Parecer
	
	public CTabelas()
	{	
		// SubtipoAccao and Freguesia are registered alongside their filtered views, so either the
		// full table or the filtered one can be looked up.
		Tabelas.addElement(Dimensao);
		Tabelas.addElement(EEC);
		Tabelas.addElement(Cae);
		Tabelas.addElement(Pais);
		Tabelas.addElement(Pais2);
		Tabelas.addElement(Mes);
		Tabelas.addElement(Freguesia);
		Tabelas.addElement(FreguesiaF);
		Tabelas.addElement(Concelho);
		Tabelas.addElement(NuteII);
		
		Tabelas.addElement(ValeEPSF);
		Tabelas.addElement(ValeAreaF);
		Tabelas.addElement(ValeObjIDT);
		Tabelas.addElement(ValeResIDT);
		Tabelas.addElement(ValeObjInov);
		Tabelas.addElement(ValeResInov);
		Tabelas.addElement(ValePontos);
		Tabelas.addElement(AreasFunc);
		
		Tabelas.addElement(TipoMercado);
		Tabelas.addElement(TipoMercado2);
		
		Tabelas.addElement(TipoAccao);
		Tabelas.addElement(SubtipoAccao);
		Tabelas.addElement(SubtipoAccaoF);
		Tabelas.addElement(ObjectivosDom);
		
		Tabelas.addElement(CatProfissional);
		
		Tabelas.addElement(NiveisQual);
		Tabelas.addElement(NiveisQual2);
		Tabelas.addElement(NiveisQIDT);
		Tabelas.addElement(NiveisQIDT2);
		Tabelas.addElement(RegimeIVA);
		Tabelas.addElement(GrupoInd);
		Tabelas.addElement(SimNao);
		
		Tabelas.addElement(BensServicos);
		Tabelas.addElement(EmpESCT);
		Tabelas.addElement(MeiosVer);
		Tabelas.addElement(SiacFase);
		Tabelas.addElement(SiacFuncao);
		Tabelas.addElement(SiacPrograma);
		Tabelas.addElement(SiacResultado);
		Tabelas.addElement(SiacRubEleg);
		Tabelas.addElement(Atingiu);
		
		Tabelas.addElement(Survey);
		
		// These are assigned here rather than in field initializers, so Tecnicos, Candidaturas,
		// Actividades, CoProm and Activs are null until a CTabelas is constructed.
		Tabelas.addElement(Tecnicos = new CTecnicos());
		Tabelas.addElement(Candidaturas = new CCandidaturas());
		Tabelas.addElement(Actividades = new CActividades());
		Tabelas.addElement(CoProm = new CTabDyn("CoProm"));
		
		Tabelas.addElement(Activs = new CActivs());
	}
	
	/**
	 * Scans the registered tables in order and returns the first whose name equals _name. When
	 * none matches, it shows a dialog containing the name and returns null, so callers have to
	 * handle null.
	 */
	public static CTabela getTabByName(final String _name)
	{
		for (int i = 0; i < Tabelas.size(); i++)
		{
			CTabela ctab = Tabelas.elementAt(i);
			if (ctab.name.equals(_name))
				return ctab;
		}
		JOptionPane.showMessageDialog(null, "tabela "+_name+" ?");
		return null;
	}
}
