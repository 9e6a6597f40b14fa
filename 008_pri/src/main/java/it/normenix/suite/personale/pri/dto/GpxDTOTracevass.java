/*
 * Mutable record extending CdtDTOLogBase holding eight strings, thirteen Integer fields, one
 * Boolean flag and an ArrayList of GpxDTOTracevassdet detail objects. Each accessor only stores or
 * returns its field; nothing here parses, validates or combines values, so any rule linking
 * codTipoformato or the separator codes to the Integer fields is not enforced by this class. The
 * detail list ties this type to GpxDTOTracevassdet in the same package.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.ArrayList;

public class GpxDTOTracevass extends CdtDTOLogBase
{
   private String codTracciato;
   private String desTracciato;
   private String codTipoformato;
   private String codTipochiapers;
   /**
    * The separator codes are plain Strings with no length check, and nothing stops codSepmigliaia
    * and codSepdecimali from holding the same value.
    */
   private String codSepcampi;
   private String codSepmigliaia;
   private String codSepdecimali;
   private String codFormatodt;
   /**
    * Each Integer here is boxed and null until set; code that compares or indexes with one must
    * check for null first, since unboxing null throws NullPointerException.
    */
   private Integer qtaColchiapers;
   private Integer qtaColchiapers2;
   private Integer qtaColdtanascita;
   private Integer qtaColdtainizio;
   private Integer qtaColdtafine;
   private Integer qtaColorainizio;
   private Integer qtaColorafine;
   private Integer qtaColevass;
   private Integer qtaColquantita;
   private Integer qtaColricovero;
   private Integer qtaColdtacont;
   /**
    * Boxed Boolean: null when unset, which is distinct from false.
    */
   private Boolean flgEvassggxgg;
   private Integer qtaColxraggr;
   /**
    * Stored as given; negative values and null are both accepted, so a reader must guard against
    * both.
    */
   private Integer qtaNrighedasaltare;

   /**
    * Declared as ArrayList rather than List, so only an ArrayList or a subclass can be passed in;
    * the same instance is kept and handed back, and it stays null until set.
    */
   private ArrayList<GpxDTOTracevassdet> lstTracevassdet;
   
   
   
   /**
    * Replaces the whole list reference rather than copying its elements, so later additions to the
    * caller's list show up through getLstTracevassdet().
    */
   public void setLstTracevassdet(ArrayList<GpxDTOTracevassdet> lstTracevassdet) {
      this.lstTracevassdet = lstTracevassdet;
   }
   public ArrayList<GpxDTOTracevassdet> getLstTracevassdet() {
      return lstTracevassdet;
   }
   public void setCodTracciato(String codTracciato)
   {
      this.codTracciato = codTracciato;
   }
   public String getCodTracciato()
   {
      return this.codTracciato;
   }
   public void setDesTracciato(String desTracciato)
   {
      this.desTracciato = desTracciato;
   }
   public String getDesTracciato()
   {
      return this.desTracciato;
   }
   public void setCodTipoformato(String codTipoformato)
   {
      this.codTipoformato = codTipoformato;
   }
   public String getCodTipoformato()
   {
      return this.codTipoformato;
   }
   public void setCodTipochiapers(String codTipochiapers)
   {
      this.codTipochiapers = codTipochiapers;
   }
   public String getCodTipochiapers()
   {
      return this.codTipochiapers;
   }
   public void setCodSepcampi(String codSepcampi)
   {
      this.codSepcampi = codSepcampi;
   }
   public String getCodSepcampi()
   {
      return this.codSepcampi;
   }
   public void setCodSepmigliaia(String codSepmigliaia)
   {
      this.codSepmigliaia = codSepmigliaia;
   }
   public String getCodSepmigliaia()
   {
      return this.codSepmigliaia;
   }
   public void setCodSepdecimali(String codSepdecimali)
   {
      this.codSepdecimali = codSepdecimali;
   }
   public String getCodSepdecimali()
   {
      return this.codSepdecimali;
   }
   public void setCodFormatodt(String codFormatodt)
   {
      this.codFormatodt = codFormatodt;
   }
   public String getCodFormatodt()
   {
      return this.codFormatodt;
   }
   public void setQtaColchiapers(Integer qtaColchiapers)
   {
      this.qtaColchiapers = qtaColchiapers;
   }
   public Integer getQtaColchiapers()
   {
      return this.qtaColchiapers;
   }
   public void setQtaColchiapers2(Integer qtaColchiapers2)
   {
      this.qtaColchiapers2 = qtaColchiapers2;
   }
   public Integer getQtaColchiapers2()
   {
      return this.qtaColchiapers2;
   }
   public void setQtaColdtanascita(Integer qtaColdtanascita)
   {
      this.qtaColdtanascita = qtaColdtanascita;
   }
   public Integer getQtaColdtanascita()
   {
      return this.qtaColdtanascita;
   }
   public void setQtaColdtainizio(Integer qtaColdtainizio)
   {
      this.qtaColdtainizio = qtaColdtainizio;
   }
   public Integer getQtaColdtainizio()
   {
      return this.qtaColdtainizio;
   }
   public void setQtaColdtafine(Integer qtaColdtafine)
   {
      this.qtaColdtafine = qtaColdtafine;
   }
   public Integer getQtaColdtafine()
   {
      return this.qtaColdtafine;
   }
   public void setQtaColorainizio(Integer qtaColorainizio)
   {
      this.qtaColorainizio = qtaColorainizio;
   }
   public Integer getQtaColorainizio()
   {
      return this.qtaColorainizio;
   }
   public void setQtaColorafine(Integer qtaColorafine)
   {
      this.qtaColorafine = qtaColorafine;
   }
   public Integer getQtaColorafine()
   {
      return this.qtaColorafine;
   }
   public void setQtaColevass(Integer qtaColevass)
   {
      this.qtaColevass = qtaColevass;
   }
   public Integer getQtaColevass()
   {
      return this.qtaColevass;
   }
   public void setQtaColquantita(Integer qtaColquantita)
   {
      this.qtaColquantita = qtaColquantita;
   }
   public Integer getQtaColquantita()
   {
      return this.qtaColquantita;
   }
   public void setQtaColricovero(Integer qtaColricovero)
   {
      this.qtaColricovero = qtaColricovero;
   }
   public Integer getQtaColricovero()
   {
      return this.qtaColricovero;
   }
   public void setQtaColdtacont(Integer qtaColdtacont)
   {
      this.qtaColdtacont = qtaColdtacont;
   }
   public Integer getQtaColdtacont()
   {
      return this.qtaColdtacont;
   }
   public void setFlgEvassggxgg(Boolean flgEvassggxgg)
   {
      this.flgEvassggxgg = flgEvassggxgg;
   }
   public Boolean getFlgEvassggxgg()
   {
      return this.flgEvassggxgg;
   }
   public void setQtaColxraggr(Integer qtaColxraggr)
   {
      this.qtaColxraggr = qtaColxraggr;
   }
   public Integer getQtaColxraggr()
   {
      return this.qtaColxraggr;
   }
   public void setQtaNrighedasaltare(Integer qtaNrighedasaltare)
   {
      this.qtaNrighedasaltare = qtaNrighedasaltare;
   }
   public Integer getQtaNrighedasaltare()
   {
      return this.qtaNrighedasaltare;
   }
}
