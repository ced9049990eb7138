/*
 * Lays out a panel of optional items stacked vertically, showing only the selected ones and
 * numbering their titles. Items are registered with add in display order, setup supplies the outer
 * panel and its title, and set_box optionally places a scroll box and its label below the items.
 * mostra then positions everything and resizes the panel; setup must run before mostra, which
 * writes to that panel and title.
 */
package ppi;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

class CondAttr
{

    // Elemento da lista
    class CondItem
    {

        JPanel painel;
        JLabel titulo;
        JLabel linha;
        String texto;

        public CondItem(JPanel item, JLabel title, JLabel line)
        {
            painel = item;
            titulo = title;
            linha = line;
            // The unnumbered title, with its # placeholders, is kept so that mostra can renumber
            // it on every call instead of working on an already numbered label.
            texto = title.getText();
        }
    }
    // Propriedades
    JPanel painel;
    JLabel titulo;
    String texto;
    JScrollPane caixa = null;
    JLabel tit_caixa = null;
    boolean encolhe = true;
    // Lista de Elementos...
    Vector<CondItem> lista = new Vector<CondItem>();

    public void add(JPanel item, JLabel title, JLabel line)
    {
        lista.add(new CondItem(item, title, line));
    }

    // SETUP PAINEL
    public void setup(JPanel container, JLabel title)
    {
        painel = container;
        titulo = title;
        texto = title.getText();
    }

    // SETUP CAIXA
    public void set_box(JScrollPane box, JLabel lbl, boolean shrink)
    {
        caixa = box;
        tit_caixa = lbl;
        encolhe = shrink;
    }

    /**
     * sn holds one character per item, 's' meaning show, and must be at least as long as the item
     * list or charAt throws; p is the section number. Returns p + 1 if any item was shown and p
     * otherwise, so successive panels number only visible sections.
     */
    public int mostra(String sn, int p)
    {
        int n = 1;
        // Items are restacked from where the first one sits; with no items the origin is 0, 0.
        int x = (lista.size() == 0) ? 0 : lista.get(0).painel.getX();
        int y = (lista.size() == 0) ? 0 : lista.get(0).painel.getY();
        JLabel ultima = null;

        // PERCORRE PARAMETROS
        for (int i = 0; i < lista.size(); i++)
        {
            // MOSTRAR ITEM ?
            boolean mostra = (sn.charAt(i) == 's');

            // TITULO DO ITEM
            String t = lista.get(i).texto;
            // The first # in an item title becomes the section number and the second its position
            // among shown items; with sn "sns" and p 3 the titles read 3.1, 3.2 for the hidden
            // item, then 3.2.
            t = t.replaceFirst("#", Integer.toString(p));
            t = t.replaceFirst("#", Integer.toString(n));

            // ULTIMA MOSTRADA ?
            if (mostra)
            {
                ultima = lista.get(i).linha;
            }

            // ATUALIZA TEXTO, POSICIONA E VISIVEL            
            lista.get(i).painel.setVisible(mostra);
            // Every separator line is made visible again, and afterwards only the one under the
            // last shown item is hidden, so lines hidden by an earlier call come back.
            lista.get(i).linha.setVisible(true);
            lista.get(i).titulo.setText(t);
            // Hidden items are still moved to the current y, the same spot the next shown item
            // takes.
            lista.get(i).painel.setLocation(x, y);
            
            // DESLOCA SE MOSTRAR
            if (mostra) 
            {
                y += lista.get(i).painel.getHeight();
            }
            
            // INCREMENTA NUMERACAO SE MOSTRAR
            if (mostra) 
            {
                n++;
            }
        }

        // ESCONDE ULTIMA LINHA
        if (ultima != null)
        {
            ultima.setVisible(false);
        }

        // SEM CAIXA
        if (caixa == null)
        {
            // Panel height ends 14 pixels below the last shown item.
            painel.setSize(painel.getWidth(), y + 14);
        }
        // COM CAIXA
        else
        {
            // 4 pixels of gap go above the box label and 18 between the label and the box.
            y += 4;
            tit_caixa.setLocation(tit_caixa.getX(), y);
            y += 18;
            caixa.setLocation(caixa.getX(), y);
            // encolhe true grows or shrinks the panel around the box; false keeps the panel height
            // and stretches the box to end 14 pixels above the panel's bottom.
            if (encolhe)
            {
                painel.setSize(painel.getWidth(), (y + caixa.getHeight()) + 14);
            }
            else
            {
                caixa.setSize(caixa.getWidth(), (painel.getHeight() - y - 14));
            }
        }

        // ACTUALIZA TITULO DO PAINEL
        titulo.setText(texto.replaceFirst("#", Integer.toString(p)));

        // MOSTRA PAINEL SE HOUVE PELO MENOS UMA ITEM
        painel.setVisible(ultima != null);

        // DEVOLVE O PROXIMO NUMERO
        return (ultima == null) ? p : p + 1;
    }
}
