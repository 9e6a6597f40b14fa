/*
 * Reads the configuration of external systems, drilling down from systems to groups, from groups
 * to cells, and from a cell to its amounts, domain values and transcodings, and saves a cell back.
 * A caller usually walks getSistemi, then getGruppi with a chosen codSistema, then getCelle with a
 * group pkid, then the per-cell readers with a cell pkid. Each method obtains its business bean
 * through CdtBeanBuilder.getBlg on every call, so the connector keeps no state of its own beyond
 * the mapper held by CdtCrudConnector. The text filters treat a literal "null" string like a
 * missing value. Checked SagaException and RemoteException are rethrown as whatever
 * MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtcella;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtdominio;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtimporti;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXttrascod;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOXttrascodColumn;
import it.normenix.suite.personale.pri.mapper.GpxXtcellaMapper;
import it.normenix.suite.personale.pri.mapper.GpxXtdominioMapper;
import it.normenix.suite.personale.pri.mapper.GpxXtimportiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;
import it.saga.pubblici.personale.dac.GpxDACXtimporti;
import it.saga.pubblici.personale.dac.GpxDACXttrascinfo;
import it.saga.pubblici.personale.impl.GpxBLGSistemiEsterni;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector for cells, typed on the GpxBLGSistemiEsterni bean, the cell DTO and DAC, and
 * GpxXtcellaMapper, which getMapper returns in getCelle and saveXtcella.
 */
public class GpxXtcellaConnector
  extends CdtCrudConnector<GpxBLGSistemiEsterni, GpxDTOXtcella, GpxDACXtcella, GpxXtcellaMapper>
{

  public GpxXtcellaConnector(Class<GpxBLGSistemiEsterni> ejbClass, Class<GpxDTOXtcella> dtoClass, Class<GpxDACXtcella> dacClass, Class<GpxXtcellaMapper> mapper)
    throws WebException
  {
    // The classes are only handed to CdtCrudConnector, which resolves the bean and mapper from
    // them.
    super(ejbClass, dtoClass, dacClass, mapper);

  }

  /**
   * Returns the distinct system codes, sorted, each wrapped in a CdtDTOPkLite whose string value
   * is the code and whose pkid is left unset; null when the read yields no list.
   */
  public CdtDTOPkLite[] getSistemi(AutCFGUserSession session, String codTipoInfo, String codSistema)
    throws WebException
  {
    CdtParamsList params = new CdtParamsList();
    String query = "";

    // With no filters the systems come from the group table alone, so systems whose groups have no
    // cells are included too.
    if (codTipoInfo == null && codSistema == null )
    {
      query = "select distinct a.codSistema from GpxDACXtgruppo a order by a.codSistema";
    }
    else if (codTipoInfo != null && codSistema == null)
    {
      // Here the string "null" is not screened out, unlike in the last branch, so codTipoInfo
      // "null" is bound as a real value and matches only a type with that code.
      query = "select distinct a.codSistema from GpxDACXtgruppo a, GpxDACTpexpersinfo b, GpxDACXttrascinfo c, GpxDACXtcella d where b.codTipoInfo = ? and c.tpexpersinfo.pkid = b.pkid and c.xtcella.pkid = d.pkid and d.xtgruppo.pkid = a.pkid order by a.codSistema";
      params.add(codTipoInfo);
    }
    else
    {

      // Used whenever codSistema is non-null; the four-table join is always applied, so even when
      // both filters are "null" strings only systems reachable through a cell and a transcoding
      // info are listed.
      query = "select distinct a.codSistema from GpxDACXtgruppo a, GpxDACTpexpersinfo b, GpxDACXttrascinfo c, GpxDACXtcella d where c.tpexpersinfo = b.pkid and c.xtcella = d.pkid and d.xtgruppo = a.pkid ";

      if (codTipoInfo != null && !"null".equalsIgnoreCase(codTipoInfo))
      {
        // Parameters are added in the same order as their placeholders, codTipoInfo before
        // codSistema, since they are bound by position.
        query = query + " and b.codTipoInfo = ?";
        params.add(codTipoInfo);
      }

      if (codSistema != null && !"null".equalsIgnoreCase(codSistema))
      {
        query = query + " and a.codSistema = ?";
        params.add(codSistema);
      }

      query = query + " order by a.codSistema";
    }

    try
    {
      GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
      // Each row holds only the codSistema column, so toString on the element gives the code
      // itself.
      List lstSistemi = blgTabBase.readCollection(session, query, params.toArray()).getList();
      if (lstSistemi == null)
        return null;

      CdtDTOPkLite listaSistemi[] = new CdtDTOPkLite[lstSistemi.size()];
      for (int i = 0; i < lstSistemi.size(); i++)
      {
        CdtDTOPkLite sistema = new CdtDTOPkLite();
        sistema.setAsString(lstSistemi.get(i).toString());
        listaSistemi[i] = sistema;
      }

      return listaSistemi;
    } catch (SagaException e)
    {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e)
    {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Returns the groups of a system as pkid plus group description; the bean overload with
   * codTipoInfo is used only when it is a real value rather than null or "null".
   */
  public CdtDTOPkLite[] getGruppi(AutCFGUserSession session, String codSistema, String codTipoInfo)
    throws WebException
  {

    GpxDACXtgruppo[] dacGruppi = null;

    try
    {
      GpxBLGSistemiEsterni blgSistemiEsterni = (GpxBLGSistemiEsterni) CdtBeanBuilder.getBlg(GpxBLGSistemiEsterni.class);

      if (codTipoInfo != null && !"null".equalsIgnoreCase(codTipoInfo))
        dacGruppi = blgSistemiEsterni.leggiGruppi(session, codSistema, codTipoInfo);
      else
        dacGruppi = blgSistemiEsterni.leggiGruppi(session, codSistema);

      // A null array from the bean becomes a null result, while an empty array becomes an empty
      // result.
      if (dacGruppi == null)
        return null;

      CdtDTOPkLite listaGruppi[] = new CdtDTOPkLite[dacGruppi.length];
      for (int i = 0; i < dacGruppi.length; i++)
      {
        CdtDTOPkLite gruppo = new CdtDTOPkLite();
        gruppo.setPkid(dacGruppi[i].getPkid());
        gruppo.setAsString(dacGruppi[i].getDesGruppo());
        listaGruppi[i] = gruppo;
      }

      return listaGruppi;
    } catch (SagaException e)
    {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e)
    {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Returns the cells of a group ordered by codCella, limited to cells having a transcoding info
   * of type codTipoInfo when that filter is given; returns null when pkidGruppo is null or the
   * read yields no list.
   */
  public GpxDTOXtcella[] getCelle(AutCFGUserSession session, Long pkidGruppo, String codTipoInfo)
    throws WebException
  {
    List<GpxDACXtcella> celle = null;

    if (pkidGruppo != null)
    {

      try
      {
        GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        if (codTipoInfo != null && !"null".equalsIgnoreCase(codTipoInfo))
        {
          // Placeholders are positional: the group pkid binds to d.xtgruppo and the type code to
          // b.codTipoInfo, matching the order in listaParametri.
          String query = "select distinct d from GpxDACXtcella d, GpxDACTpexpersinfo b, GpxDACXttrascinfo c where d.xtgruppo = ? and b.codTipoInfo = ? and c.tpexpersinfo = b.pkid and c.xtcella = d.pkid order by d.codCella";
          Object listaParametri[] =
          {pkidGruppo, codTipoInfo};
          celle = blgTabBase.readCollection(session, query, listaParametri).getList();
        } else
        {
          String query = "select distinct c from GpxDACXtcella c where c.xtgruppo = ? order by c.codCella";
          Object listaParametri[] =
          {pkidGruppo};
          celle = blgTabBase.readCollection(session, query, listaParametri).getList();
        }

        if (celle == null)
          return null;

        // The list is turned into a typed DAC array before mapping because the mapper converts
        // arrays.
        return (GpxDTOXtcella[]) this.getMapper().toDTO(celle.toArray(new GpxDACXtcella[celle.size()]));
      } catch (SagaException e)
      {
        throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e)
      {
        throw MsgExceptionHandler.handle(e);
      }
    }

    return null;
  }

  /**
   * Returns the amounts of a cell whose codTipoEle equals codTipoElemento, ignoring case, sorted
   * by indFiltro from highest to lowest; null when the cell pkid is null or the cell has no amount
   * list, an empty array when none match.
   */
  public GpxDTOXtimporti[] getImporti(AutCFGUserSession session, Long pkidXtcella, String codTipoElemento)
    throws WebException
  {

    GpxDACXtimporti[] listaFiltrata = null;


    if (pkidXtcella != null)
    {
      try
      {
        GpxBLGSistemiEsterni blgSistemiEsterni = (GpxBLGSistemiEsterni) CdtBeanBuilder.getBlg(GpxBLGSistemiEsterni.class);
        GpxDACXtcella cella = new GpxDACXtcella();
        cella.setPkid(pkidXtcella);
        // Setting flgImporti before the read asks the bean to load the amount list of the cell,
        // which getListaImporti then returns.
        cella.setFlgImporti(Boolean.valueOf(true));
        cella = (GpxDACXtcella) blgSistemiEsterni.read(session, cella, codTipoElemento, null, null);
        GpxXtimportiMapper gpxXtimportiMapper = Mappers.getMapper(GpxXtimportiMapper.class);

        GpxDACXtimporti[] listaCompleta = cella.getListaImporti();
        if (cella.getListaImporti() == null)
          return null;


        // Filtering takes two passes: the first counts the matches so the array can be sized
        // exactly, and the second copies them in their original order.
        int countListaFiltrata = 0;

        for (int i = 0; (listaCompleta != null) && (i < listaCompleta.length); i++)
        {
          if (listaCompleta[i].getCodTipoEle().equalsIgnoreCase(codTipoElemento))
          {
            countListaFiltrata++;
          }
        }

        listaFiltrata = new GpxDACXtimporti[countListaFiltrata];

        int indiceFiltrata = 0;
        for (int i = 0; (listaCompleta != null) && (i < listaCompleta.length); i++)
        {
          if (listaCompleta[i].getCodTipoEle().equalsIgnoreCase(codTipoElemento))
          {
            listaFiltrata[indiceFiltrata++] = listaCompleta[i];
          }

        }

        // ordinamento decrescente per indice filtro
        Arrays.sort(listaFiltrata, new Comparator<GpxDACXtimporti>()
        {
          public int compare(GpxDACXtimporti i1, GpxDACXtimporti i2)
          {
            return i2.getIndFiltro().compareTo(i1.getIndFiltro());
          }
        });



        return (GpxDTOXtimporti[]) gpxXtimportiMapper.toDTO(listaFiltrata);
      }


      catch (SagaException e)
      {
        throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e)
      {
        throw MsgExceptionHandler.handle(e);
      }
    }

    return null;
  }

  /**
   * Returns the domain values of a cell mapped to DTOs; the cell is read with flgDominio set and
   * type "VOX", the same read used by the transcoding methods, and null is returned when the pkid
   * is null.
   */
  public GpxDTOXtdominio[] getDomini(AutCFGUserSession session, Long pkidXtcella)
    throws WebException
  {
    GpxDTOXtdominio[] listaDTODomini = null;
    GpxDACXtdominio[] listaDACDomini = null;

    if (pkidXtcella != null)
    {
      try
      {
        GpxBLGSistemiEsterni blgSistemiEsterni = (GpxBLGSistemiEsterni) CdtBeanBuilder.getBlg(GpxBLGSistemiEsterni.class);
        GpxDACXtcella cella = new GpxDACXtcella();
        cella.setPkid(pkidXtcella);
        cella.setFlgDominio(Boolean.valueOf(true));
        cella = (GpxDACXtcella) blgSistemiEsterni.read(session, cella, "VOX", null, null);

        listaDACDomini = cella.getListaDomini();
        GpxXtdominioMapper gpxXtdominioMapper = Mappers.getMapper(GpxXtdominioMapper.class);
        listaDTODomini = (GpxDTOXtdominio[]) gpxXtdominioMapper.toDTO(listaDACDomini);

      }
      catch (SagaException e)
      {
        throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e)
      {
        throw MsgExceptionHandler.handle(e);
      }
    }
    return listaDTODomini;
  }

  /**
   * Builds the column layout of the transcoding grid of a cell: one column per transcoding info,
   * in the order leggiTrascInfo returns them, followed by a final "desValore" column for the cell
   * value; null when the cell has no transcoding info.
   */
  public GpxDTOXttrascodColumn[] getColonneTrascodifiche(AutCFGUserSession session, Long pkidXtcella)
    throws WebException
  {

    try
    {
      GpxBLGSistemiEsterni blgSistemiEsterni = (GpxBLGSistemiEsterni) CdtBeanBuilder.getBlg(GpxBLGSistemiEsterni.class);

      GpxDACXttrascinfo[] listaTrascInfo = blgSistemiEsterni.leggiTrascInfo(session, pkidXtcella);

      if (listaTrascInfo == null || listaTrascInfo.length == 0)
        return null;

      // The extra slot is kept for the value column filled after the loop, so for 2 infos the
      // array has 3 columns and the value column sits at index 2.
      GpxDTOXttrascodColumn[] colonne = new GpxDTOXttrascodColumn[listaTrascInfo.length + 1];
      for (int i = 0; i < listaTrascInfo.length; i++)
      {

        GpxDTOCtlComboboxDataSourceElement[] comboElements = null;

        String codTipoInfo = listaTrascInfo[i].getTpexpersinfo().getCodTipoInfo();
        // Type "BEN" gets no list from the bean; its column offers a single "$BENEFICIARI$" entry
        // used as both value and label.
        if (codTipoInfo.equalsIgnoreCase("BEN"))
        {

          comboElements = new GpxDTOCtlComboboxDataSourceElement[1];
          GpxDTOCtlComboboxDataSourceElement comboElem = new GpxDTOCtlComboboxDataSourceElement();
          comboElem.setValue("$BENEFICIARI$");
          comboElem.setLabel("$BENEFICIARI$");
          comboElements[0] = comboElem;
        }
        else
        {
          // For other types the choices come from the bean's data for that type code, each value
          // cast to String and labelled with its description.
          CtlComboBoxObject[] cboList = blgSistemiEsterni.leggiDati(session, codTipoInfo);


          comboElements = new GpxDTOCtlComboboxDataSourceElement[cboList.length];

          for (int j = 0; cboList != null && j < cboList.length; j++)
          {
            GpxDTOCtlComboboxDataSourceElement comboElem = new GpxDTOCtlComboboxDataSourceElement();
            comboElem.setValue((String) cboList[j].getValue());
            comboElem.setLabel(cboList[j].getDescription());
            comboElements[j] = comboElem;
          }
        }

        GpxDTOXttrascodColumn colonna = new GpxDTOXttrascodColumn();
        colonna.setColumnCode(listaTrascInfo[i].getTpexpersinfo().getCodTipoInfo());
        colonna.setColumnDescription(listaTrascInfo[i].getTpexpersinfo().getDesTipoInfo());
        colonna.setColumnComboValues(comboElements);

        colonne[i] = colonna;

      }


      GpxDACXtcella cella = new GpxDACXtcella();
      cella.setPkid(pkidXtcella);
      cella.setFlgDominio(Boolean.valueOf(true));
      // The cell is read again, now with flgDominio set, to obtain the domain values for the value
      // column.
      cella = (GpxDACXtcella) blgSistemiEsterni.read(session, cella, "VOX", null, null);

      GpxDTOCtlComboboxDataSourceElement[] comboElements = null;

      // When the cell has no domain, or no domain list, the value column keeps null combo values.
      if (cella.getFlgDominio() && cella.getListaDomini() != null)
      {
        GpxDACXtdominio[] dacDomini = cella.getListaDomini();

        comboElements = new GpxDTOCtlComboboxDataSourceElement[dacDomini.length];
        for (int i = 0; dacDomini != null && i < dacDomini.length; i++)
        {
          GpxDTOCtlComboboxDataSourceElement comboElem = new GpxDTOCtlComboboxDataSourceElement();
          comboElem.setValue(dacDomini[i].getDesValore());
          // The stored value is the plain desValore, while the label appends the lookup text, as
          // "desValore - desLookup".
          comboElem.setLabel(dacDomini[i].getDesValore() + " - " + dacDomini[i].getDesLookup());
          comboElements[i] = comboElem;
        }
      }

      // ultima colonna: valore della cella
      GpxDTOXttrascodColumn colonna = new GpxDTOXttrascodColumn();
      colonna.setColumnCode("desValore");
      colonna.setColumnDescription("Valore cella");
      colonna.setColumnComboValues(comboElements);
      colonne[(colonne.length - 1)] = colonna;



      return colonne;
    }
    catch (SagaException e)
    {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e)
    {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Returns the stored transcodings of a cell as DTOs sorted by key; null when the pkid is null,
   * when the cell has no transcoding info, or when the cell read brings no description rows.
   */
  public GpxDTOXttrascod[] getTrascodifiche(AutCFGUserSession session, Long pkidXtcella)
    throws WebException
  {
    GpxDTOXttrascod[] listaDTOTrascodifiche = null;

    if (pkidXtcella != null)
    {
      try
      {
        GpxBLGSistemiEsterni blgSistemiEsterni = (GpxBLGSistemiEsterni) CdtBeanBuilder.getBlg(GpxBLGSistemiEsterni.class);

        GpxDACXttrascinfo[] listaTrascInfo = blgSistemiEsterni.leggiTrascInfo(session, pkidXtcella);

        if (listaTrascInfo == null || listaTrascInfo.length == 0)
          return null;
        // Only the first transcoding info is used: its type becomes codInfoExpers of every row and
        // decides whether key values are beneficiary references.
        String codTipoInfo = listaTrascInfo[0].getTpexpersinfo().getCodTipoInfo();

        GpxDACXtcella cella = new GpxDACXtcella();
        cella.setPkid(pkidXtcella);
        cella.setFlgDominio(Boolean.valueOf(true));
        cella = (GpxDACXtcella) blgSistemiEsterni.read(session, cella, "VOX", null, null);

        if (cella.getListaTrascodDes() == null || cella.getListaTrascodDes().size() == 0)
          return null;

        // Each element of getListaTrascodDes is read as one row, a list of strings.
        listaDTOTrascodifiche = new GpxDTOXttrascod[cella.getListaTrascodDes().size()];
        for (int i = 0; i < cella.getListaTrascodDes().size(); i++)
        {
          ArrayList rowValues = (ArrayList) cella.getListaTrascodDes().get(i);

          boolean isBeneficiari = codTipoInfo.equalsIgnoreCase("BEN");
          String codKeyString = "";
          String desValoreString = "";
          // i valori della riga formano la chiave, l'ultimo e' il valore della cella
          for (int j = 0; j < rowValues.size(); j++)
          {
            String valoreCodKey = "";
            // For "BEN" rows each key value is a registry pkid and is replaced by its readable
            // description; the last element, the cell value, is never converted.
            if (isBeneficiari)
              valoreCodKey = leggiDescBeneficiario(session, blgSistemiEsterni, (String) rowValues.get(j));
            else
              valoreCodKey = (String) rowValues.get(j);

            codKeyString += valoreCodKey;
            if (j < rowValues.size() - 2)
              codKeyString += "§";

            else
            {
              // Advancing j here both points at the last element and ends the loop after it, so
              // the value never enters the key.
              j++;
              // A one-element row yields that element as the key and "***" as the value.
              if (rowValues.size() > 1)
                desValoreString = (String) rowValues.get(j);
              else
                desValoreString = "***";
            }
          }

          GpxDTOXttrascod trascod = new GpxDTOXttrascod();
          trascod.setCodInfoExpers(codTipoInfo);
          trascod.setCodKey(codKeyString);
          trascod.setDesValore(desValoreString);

          listaDTOTrascodifiche[i] = trascod;
        }


        // Keys are compared with String.compareTo, so the order is case-sensitive and
        // lexicographic, not numeric: "10" sorts before "9".
        Arrays.sort(listaDTOTrascodifiche, new Comparator<GpxDTOXttrascod>()
        {
          public int compare(GpxDTOXttrascod t1, GpxDTOXttrascod t2)
          {
            return t1.getCodKey().compareTo(t2.getCodKey());
          }
        });

      }
      catch (SagaException e)
      {
        throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e)
      {
        throw MsgExceptionHandler.handle(e);
      }

    }
    return listaDTOTrascodifiche;
  }

  /**
   * Turns a registry pkid into "pkid - company name", or "pkid - surname name" when the company
   * name is null or empty.
   */
  private String leggiDescBeneficiario(AutCFGUserSession session, GpxBLGSistemiEsterni blgSistemiEsterni, String pkid)
    throws WebException
  {

    String desc = "";

    try
    {
      An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
      // The pkid text is parsed with new Long, so a non-numeric value throws NumberFormatException
      // before any read.
      dacAnag = (An1DACAnagrafeUnica) blgSistemiEsterni.read(session, dacAnag, new Long(pkid));

      String ragSociale = dacAnag.getRagioneSociale() != null ? dacAnag.getRagioneSociale() : "";
      String nominativo = dacAnag.getCognome() + " " + dacAnag.getNome();

      desc = pkid + " - " + (ragSociale.length() > 0 ? ragSociale : nominativo);

    } catch (SagaException e)
    {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e)
    {
      throw MsgExceptionHandler.handle(e);
    }

    return desc;

  }

  /**
   * Saves a cell through the bean, first completing any list the caller left null with the stored
   * domain values or transcodings, so the DAC handed to save carries those lists.
   */
  public boolean saveXtcella(AutCFGUserSession session, GpxDTOXtcella dtoXtcella)
    throws WebException
  {
    GpxDTOXtdominio[] domini = null;
    GpxDTOXttrascod[] trasc = null;

    try
    {
      GpxBLGSistemiEsterni blgSistemiEsterni = (GpxBLGSistemiEsterni) CdtBeanBuilder.getBlg(GpxBLGSistemiEsterni.class);

      // Reuses getDomini and getTrascodifiche, so the reloaded lists come in the same shape and
      // order as those methods return.
      if (dtoXtcella.getListaDomini() == null)
      {
        domini = getDomini(session, new Long(dtoXtcella.getPkid().longValue()));
        dtoXtcella.setListaDomini(domini);
      }

      if (dtoXtcella.getListaTrascod() == null)
      {
        trasc = getTrascodifiche(session, new Long(dtoXtcella.getPkid().longValue()));
        dtoXtcella.setListaTrascod(trasc);
      }


      // The DTO, including the lists filled above, is mapped to a DAC before being passed to the
      // bean.
      GpxDACXtcella cella = (GpxDACXtcella) ((GpxXtcellaMapper) getMapper()).toDAC(dtoXtcella);
      cella = (GpxDACXtcella) blgSistemiEsterni.save(session, cella);
    } catch (SagaException se)
    {
      throw MsgExceptionHandler.handle(se);
    } catch (RemoteException re)
    {
      throw MsgExceptionHandler.handle(re);
    }

    // The saved cell returned by the bean is not used; true is the only result on success, and any
    // failure surfaces as an exception.
    return true;
  }
}
