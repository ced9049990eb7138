/*
 * Keeps a two-column table of numbered designations in which row i owns the element at index i of
 * each of nine parallel vectors, and tab i in each of five tabbed pages looked up by name. Rows
 * are created while reading XML, where xmlBegin calls adicionar_pps, and removed by Clear through
 * retirar_pps. Renaming a row retitles its tabs, and selecting a row selects the same tab
 * everywhere. Each method inserts, removes or reads at the same index in every vector and pane, so
 * that index alignment must hold for the XML routing and printing to reach the right entries.
 */
package ppi;

import java.util.Vector;

import javax.swing.JTable;

class CBTabela_PPS extends CBTabela
{
/**
 * Read once, when the object is constructed.
 */
boolean edit = FPP.pp.is_edit();

/**
 * Each of these vectors is indexed like the table rows: adicionar_pps inserts into all of them at
 * the same index, and retirar_pps removes from all of them at the same index.
 */
Vector<CBRegisto_FactCMobil> Lista_FactCMobil = new Vector<CBRegisto_FactCMobil>();

/**
 * Both activity entries of a row are built on the same P_Actividades page.
 */
Vector<CBTabela_Actividades> Lista_Actividades = new Vector<CBTabela_Actividades>();
Vector<CBRegisto_ActivTexto> Lista_ActivTexto = new Vector<CBRegisto_ActivTexto>();

/**
 * These three entries of a row share one P_MilesMobil page.
 */
Vector<CBTabela_Resultados> Lista_Resultados = new Vector<CBTabela_Resultados>();
Vector<CBTabela_Marcadores> Lista_Marcadores = new Vector<CBTabela_Marcadores>();
Vector<CBRegisto_MarcaTexto> Lista_MarcaTexto = new Vector<CBRegisto_MarcaTexto>();

/**
 * Lista_Majoracoes uses the P_Majoracoes page, while Lista_CaractInova and Lista_Valorizacao share
 * the P_Valorizacao page.
 */
Vector<CBRegisto_Majoracoes> Lista_Majoracoes = new Vector<CBRegisto_Majoracoes>();
Vector<CBTabela_CaractInova> Lista_CaractInova = new Vector<CBTabela_CaractInova>();
Vector<CBRegisto_Valorizacao> Lista_Valorizacao = new Vector<CBRegisto_Valorizacao>();

/**
 * The column models are set up before init_dados and init_handler run, and the handler is bound to
 * a new JTable.
 */
CBTabela_PPS()
{
started = true;
cols = new CHTabColModel[2];
cols[0] = new CHTabColModel("n_ordem", "N.º", true, false, true, null);
cols[1] = new CHTabColModel("design", "Designação", true, false, true, null);
force_xml = true;
init_dados(0);
init_handler(new JTable());
}

@Override void on_update(String colname, int nRow, String v)
{
// Edits to any other column leave the tab titles unchanged.
if (colname.equals("n_ordem") || colname.equals("design"))
    alterar_pps(nRow);
}

void on_row(int i)
{
// A negative index, such as -1 when no row is selected, does nothing. Pages that getPage does not
// return are skipped, so the open pages stay on the same row.
if (i < 0)
    return;

P_FactCMobil_N factc = (P_FactCMobil_N)ppiApp.Paginas.getPage("ListaFactCMobil");
if (factc != null)
    factc.jTabbedPane.setSelectedIndex(i);

P_ActivMobil_N activ = (P_ActivMobil_N)ppiApp.Paginas.getPage("ListaActivMobil");
if (activ != null)
    activ.jTabbedPane.setSelectedIndex(i);

P_MilesMobil_N miles = (P_MilesMobil_N)ppiApp.Paginas.getPage("ListaMilesMobil");
if (miles != null)
    miles.jTabbedPane.setSelectedIndex(i);

P_Majoracoes_N major  = (P_Majoracoes_N)ppiApp.Paginas.getPage("ListaMajoracoes");
if (major != null)
    major.jTabbedPane.setSelectedIndex(i);

P_Valorizacao_N valor = (P_Valorizacao_N)ppiApp.Paginas.getPage("ListaValorizacao");
if (valor != null)
    valor.jTabbedPane.setSelectedIndex(i);
}

void alterar_pps(int i)
{
String n_ordem = getColValue("n_ordem", i);
String design = getColValue("design", i);
// A designation longer than 24 characters is cut at the first space at or after index 16, and "…"
// is added. For example, "Desenvolvimento de novos produtos" has its space at 18, giving
// "Desenvolvimento de…". If no such space exists, indexOf returns -1 and the full text is kept.
String abrev = design;
if (abrev.length() > 24 && abrev.indexOf(" ", 16) > 0)
    abrev = abrev.substring(0, abrev.indexOf(" ", 16)) + "…";

P_FactCMobil_N factc = (P_FactCMobil_N)ppiApp.Paginas.getPage("ListaFactCMobil");
// The tooltip keeps the full designation, while the tab title uses the shortened one.
if (factc != null)
    factc.jTabbedPane.setToolTipTextAt(i, n_ordem + " - " + design);
if (factc != null)
    factc.jTabbedPane.setTitleAt(i, n_ordem + " - " + abrev);

P_ActivMobil_N activ = (P_ActivMobil_N)ppiApp.Paginas.getPage("ListaActivMobil");
if (activ != null)
    activ.jTabbedPane.setToolTipTextAt(i, n_ordem + " - " + design);
if (activ != null)
    activ.jTabbedPane.setTitleAt(i, n_ordem + " - " + abrev);

P_MilesMobil_N miles = (P_MilesMobil_N)ppiApp.Paginas.getPage("ListaMilesMobil");
if (miles != null)
    miles.jTabbedPane.setToolTipTextAt(i, n_ordem + " - " + design);
if (miles != null)
    miles.jTabbedPane.setTitleAt(i, n_ordem + " - " + abrev);

P_Majoracoes_N major  = (P_Majoracoes_N)ppiApp.Paginas.getPage("ListaMajoracoes");
if (major != null)
    major.jTabbedPane.setToolTipTextAt(i, n_ordem + " - " + design);
if (major != null)
    major.jTabbedPane.setTitleAt(i, n_ordem + " - " + abrev);

P_Valorizacao_N valor = (P_Valorizacao_N)ppiApp.Paginas.getPage("ListaValorizacao");
if (valor != null)
    valor.jTabbedPane.setToolTipTextAt(i, n_ordem + " - " + design);
if (valor != null)
    valor.jTabbedPane.setTitleAt(i, n_ordem + " - " + abrev);
}

/**
 * For each of the five pages, a page opens a new tab at i through nova_pagina when it exists, and
 * otherwise null is passed on. Every entry is still created and inserted at i, so later rows shift
 * up by one in all vectors. Each entry gets a tag made of the page name, the class name and the
 * index, for example "ListaFactCMobil;ppi.CBTabela_PPS:0".
 */
void adicionar_pps(int i)
{
String nome;

nome = "ListaFactCMobil";
P_FactCMobil_N factc = (P_FactCMobil_N)ppiApp.Paginas.getPage("ListaFactCMobil");
P_FactCMobil pf = (factc == null) ? null : factc.nova_pagina(null, i);
CBRegisto_FactCMobil factc_mob = new CBRegisto_FactCMobil(pf, i, nome +";"+ this.getClass().getName() +":"+ i);
Lista_FactCMobil.insertElementAt(factc_mob, i);

nome = "ListaActivMobil";
P_ActivMobil_N activ = (P_ActivMobil_N)ppiApp.Paginas.getPage("ListaActivMobil");
P_Actividades pa = (activ == null) ? null : activ.nova_pagina(null, i);
CBTabela_Actividades activ_mob = new CBTabela_Actividades(pa, i, nome +";"+ this.getClass().getName() +":"+ i);
CBRegisto_ActivTexto activ_txt = new CBRegisto_ActivTexto(pa, i, nome +";"+ this.getClass().getName() +":"+ i);
Lista_Actividades.insertElementAt(activ_mob, i);
Lista_ActivTexto.insertElementAt(activ_txt, i);

nome = "ListaMilesMobil";
P_MilesMobil_N miles = (P_MilesMobil_N)ppiApp.Paginas.getPage("ListaMilesMobil");
P_MilesMobil pm = (miles == null) ? null : miles.nova_pagina(null, i);
CBTabela_Resultados result_mob = new CBTabela_Resultados(pm, i, nome +";"+ this.getClass().getName() +":"+ i);
CBTabela_Marcadores miles_mob = new CBTabela_Marcadores(pm, i, nome +";"+ this.getClass().getName() +":"+ i);
CBRegisto_MarcaTexto miles_txt = new CBRegisto_MarcaTexto(pm, i, nome +";"+ this.getClass().getName() +":"+ i);
Lista_Resultados.insertElementAt(result_mob, i);
Lista_Marcadores.insertElementAt(miles_mob, i);
Lista_MarcaTexto.insertElementAt(miles_txt, i);

nome = "ListaMajoracoes";
P_Majoracoes_N major = (P_Majoracoes_N)ppiApp.Paginas.getPage("ListaMajoracoes");
P_Majoracoes pj = (major == null) ? null : major.nova_pagina(null, i);
CBRegisto_Majoracoes major_mob = new CBRegisto_Majoracoes(pj, i, nome +";"+ this.getClass().getName() +":"+ i);
Lista_Majoracoes.insertElementAt(major_mob, i);

nome = "ListaValorizacao";
P_Valorizacao_N valor = (P_Valorizacao_N)ppiApp.Paginas.getPage("ListaValorizacao");
P_Valorizacao pv = (valor == null) ? null : valor.nova_pagina(null, i);
CBTabela_CaractInova inova_mob = new CBTabela_CaractInova(pv, i, nome +";"+ this.getClass().getName() +":"+ i);
CBRegisto_Valorizacao valor_mob = new CBRegisto_Valorizacao(pv, i, nome +";"+ this.getClass().getName() +":"+ i);
Lista_CaractInova.insertElementAt(inova_mob, i);
Lista_Valorizacao.insertElementAt(valor_mob, i);
}

/**
 * Row 0 is removed repeatedly until dados is empty. retirar_pps runs before del_row_at, so index 0
 * names the same row in the tabs, the vectors and the table.
 */
@Override public void Clear()
{
super.Clear();

while (dados.size() > 0)
    {
    retirar_pps(0);
    del_row_at(0);
    }

// The table is redrawn after every row is gone.
handler.j.revalidate();
handler.j.repaint();
}

/**
 * Vector elements are removed even when a page is not open, which matches adicionar_pps, since it
 * always inserts.
 */
void retirar_pps(int i)
{
P_FactCMobil_N factc = (P_FactCMobil_N)ppiApp.Paginas.getPage("ListaFactCMobil");
if (factc != null)
    factc.jTabbedPane.removeTabAt(i);
Lista_FactCMobil.removeElementAt(i);

P_ActivMobil_N activ = (P_ActivMobil_N)ppiApp.Paginas.getPage("ListaActivMobil");
if (activ != null)
    activ.jTabbedPane.removeTabAt(i);
Lista_Actividades.removeElementAt(i);
Lista_ActivTexto.removeElementAt(i);

P_MilesMobil_N miles = (P_MilesMobil_N)ppiApp.Paginas.getPage("ListaMilesMobil");
if (miles != null)
    miles.jTabbedPane.removeTabAt(i);
Lista_Resultados.removeElementAt(i);
Lista_Marcadores.removeElementAt(i);
Lista_MarcaTexto.removeElementAt(i);

P_Majoracoes_N major = (P_Majoracoes_N)ppiApp.Paginas.getPage("ListaMajoracoes");
if (major != null)
    major.jTabbedPane.removeTabAt(i);
Lista_Majoracoes.removeElementAt(i);

P_Valorizacao_N valor = (P_Valorizacao_N)ppiApp.Paginas.getPage("ListaValorizacao");
if (valor != null)
    valor.jTabbedPane.removeTabAt(i);
Lista_CaractInova.removeElementAt(i);
Lista_Valorizacao.removeElementAt(i);
}

/**
 * For a /PPS/Reg path, the superclass handles the row first, and then the new row's entries are
 * created at idx_xml. Nested paths go to the entry at idx_xml, so child elements only work after
 * their /PPS/Reg has opened. Any other path is ignored.
 */
@Override public void xmlBegin(String path)
{
if (path.endsWith("/PPS/Reg"))
    {
    super.xmlBegin(path);
    adicionar_pps(idx_xml);
    }

else if (path.endsWith("/PPS/Reg/FactCritic"))
    Lista_FactCMobil.get(idx_xml).xmlBegin(path);

else if (path.endsWith("/PPS/Reg/Actividades/Reg"))
    Lista_Actividades.get(idx_xml).xmlBegin(path);
else if (path.endsWith("/PPS/Reg/ActivTexto"))
    Lista_ActivTexto.get(idx_xml).xmlBegin(path);

else if (path.endsWith("/PPS/Reg/Resultados/Reg"))
    Lista_Resultados.get(idx_xml).xmlBegin(path);
else if (path.endsWith("/PPS/Reg/Milestones/Reg"))
    Lista_Marcadores.get(idx_xml).xmlBegin(path);
else if (path.endsWith("/PPS/Reg/MilesTexto"))
    Lista_MarcaTexto.get(idx_xml).xmlBegin(path);

else if (path.endsWith("/PPS/Reg/Majoracoes"))
    Lista_Majoracoes.get(idx_xml).xmlBegin(path);
else if (path.endsWith("/PPS/Reg/CaractInova/Reg"))
    Lista_CaractInova.get(idx_xml).xmlBegin(path);
else if (path.endsWith("/PPS/Reg/Valorizacao"))
    Lista_Valorizacao.get(idx_xml).xmlBegin(path);
}

/**
 * Writes the nine nested blocks of row i in a fixed order, and every vector must hold an element
 * at i. The wrapper names match the path segments that xmlBegin routes on when reading, such as
 * Actividades followed by Reg.
 */
@Override public String xmlPrintInternal(int i)
{
String xml = "";

xml += "<FactCritic>\n";
xml += Lista_FactCMobil.get(i).xmlPrint();
xml += "</FactCritic>\n";

xml += "<Actividades>\n";
xml += Lista_Actividades.get(i).xmlPrint();
xml += "</Actividades>\n";
xml += "<ActivTexto>\n";
xml += Lista_ActivTexto.get(i).xmlPrint();
xml += "</ActivTexto>\n";

xml += "<Resultados>\n";
xml += Lista_Resultados.get(i).xmlPrint();
xml += "</Resultados>\n";
xml += "<Milestones>\n";
xml += Lista_Marcadores.get(i).xmlPrint();
xml += "</Milestones>\n";
xml += "<MilesTexto>\n";
xml += Lista_MarcaTexto.get(i).xmlPrint();
xml += "</MilesTexto>\n";

xml += "<Majoracoes>\n";
xml += Lista_Majoracoes.get(i).xmlPrint();
xml += "</Majoracoes>\n";
xml += "<CaractInova>\n";
xml += Lista_CaractInova.get(i).xmlPrint();
xml += "</CaractInova>\n";
xml += "<Valorizacao>\n";
xml += Lista_Valorizacao.get(i).xmlPrint();
xml += "</Valorizacao>\n";

return xml;
}
}
