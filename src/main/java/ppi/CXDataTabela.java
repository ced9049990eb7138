package ppi;

class CXDataTabela extends CXData
{

    CBTabela tabela; 
    // false while a clear reads the server's data (CBData.is_cleaning) into a table that holds data
    boolean ler = true;

  public XMLDataHandler1 xmlBegin(String path)
  {
    XMLDataHandler1 d = super.xmlBegin(path);
    if( d != (XMLDataHandler1)this )
      return d;

    if( path.equals( xpath ) )
    {
      ler = !CBData.is_cleaning || tabela.isEmpty();
      // a seccao comeca: as linhas de uma leitura anterior que nenhum Clear limpou (pagina retirada) saem
      if( ler && tabela.idx_xml >= 0 )
        tabela.Clear();
    }
    if( !ler )
      return this;

    if(path.endsWith("/Reg") )
    {
       tabela.xmlBegin(path);
    }

    return this;
  }

  public XMLDataHandler1 xmlValue(String path, String tag, String v)
  {
    XMLDataHandler1 d = super.xmlValue(path,tag,v);
    if( d != (XMLDataHandler1)this )
      return d;
    if( !ler )
      return this;

    if( path.equals( xpath+"/Reg" ) )
    {
      tabela.xmlValue("",tag,v);
    }

    return this;
  }

  String xml()
  {
    int n = xpath.lastIndexOf("/");
    String tag = xpath.substring(n+1);

    String s = "";
    s += "<"+tag+">\n";
    s += tabela.xmlPrint();
    s += "</"+tag+">\n";
    return s;
  }

}
