/*
 * Connector for ceiling ("tetto") records, which link a person's employment relationship (raplav)
 * to an accumulation rule (accumpa). It also provides the lookup lists, computed entitlements and
 * summary rows that surround those records. Each public method gets a business bean through
 * CdtBeanBuilder.getBlg and reads or saves entity (DAC) objects through it. It then turns them
 * into DTOs with the inherited mapper, a MapStruct mapper or a hand-written copy. Checked
 * RemoteException and SagaException are converted into WebException by MsgExceptionHandler.handle.
 * The date 31/12/2999 serves throughout as the end of an open-ended period, both in queries and in
 * display text.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.core.personale.lib.dto.custom.KrnDTOWrapperTetti;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOAccumtotCustom;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.normenix.suite.personale.pri.mapper.KrnAccumtotCustomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGFamiliare;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumtot;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperVisTetti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;
import it.saga.pubblici.presenzeassenze.utils.KrnVisTettiParams;

import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.mapstruct.factory.Mappers;

public class KrnAccumtotConnector extends  
        CdtCrudConnector<KrnBLGGestTetti, KrnDTOAccumtotCustom, KrnDACAccumtot, KrnAccumtotCustomMapper> {
    
  /**
   * Used only by leggiTettiDiPersXInterval, to turn the incoming tree DTO into a DAC so the
   * selected person can be taken from it.
   */
  private final GpxFascinfotreeMapper infotreeMapper = Mappers.getMapper(GpxFascinfotreeMapper.class);
    
    
  public KrnAccumtotConnector(Class<KrnBLGGestTetti> ejbClass, Class<KrnDTOAccumtotCustom> dtoClass, Class<KrnDACAccumtot> dacClass, Class<KrnAccumtotCustomMapper> mapper) throws WebException {
    super(ejbClass, dtoClass, dacClass, mapper);
  }

  /**
   * Returns the person's ceilings whose period falls in the requested interval. Each one is
   * enriched with a relationship description, its unit code and a formatted entitlement. Dates are
   * parsed before the null checks, so a malformed date string fails even when dto is null. An
   * empty list is returned, never null, when there is no dto, tree, selected person or result.
   */
  public List<KrnDTOAccumtotCustom> leggiTettiDiPersXInterval(AutCFGUserSession session, GpxDTOFascliteParams  dto, String dtaStrIni, String dtaStrFin, boolean all) throws WebException {
    List<KrnDTOAccumtotCustom> listTettiDto = new ArrayList<KrnDTOAccumtotCustom>();
    
    try{
      // With all true the interval is 01/01/1800 to 31/12/2999 and both strings are ignored.
      // Otherwise the start stays null, meaning no lower bound, unless a start is given.
      Date dtaIni = all? CmnDateUtil.dateFromString("01/01/1800") : null;
      Date dtaFin = CmnDateUtil.dateFromString("31/12/2999");

      // The value "-1" means "no bound on this side". Any other value is read as milliseconds by
      // GpxUtilPers.
      if(!all && !dtaStrIni.equals("-1"))
        dtaIni = GpxUtilPers.convertMilliSecondsToDate(dtaStrIni);
      if(!all && !dtaStrFin.equals("-1"))
        dtaFin = GpxUtilPers.convertMilliSecondsToDate(dtaStrFin);
    
      if(dto == null || dto.getFascinfotree() == null)
        return listTettiDto;
      
      GpxDACFascinfotree dac = infotreeMapper.toDAC(dto.getFascinfotree());
      GpxDACPersona auxDAC = dac.getPersonaSelezionata();
      if(auxDAC == null)
          return listTettiDto;
      
      KrnBLGGestTetti blgGestTetti = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
      // The last argument is passed as null.
      List<KrnDACAccumtot> listTetti = blgGestTetti.leggiTettiDiPersXInterval(session, auxDAC.getPkid(), dtaIni, dtaFin, null);
      
      if(listTetti == null || listTetti.isEmpty())
        return listTettiDto;
    
      List<KrnDTOAccumtotCustom> dtoTetti = new ArrayList<KrnDTOAccumtotCustom>();
      for(KrnDACAccumtot tetto : listTetti){
          KrnDTOAccumtotCustom dtoTetto = mapper.toDTO(tetto);
          // The same accumpa label is copied into asString2 and asString3, so all three label
          // fields show identical text.
          dtoTetto.getAccumpa().setAsString2(dtoTetto.getAccumpa().getAsString());
          dtoTetto.getAccumpa().setAsString3(dtoTetto.getAccumpa().getAsString());
          // One extra read per ceiling fetches the full relationship, because the mapped DTO
          // carries only its pkid. N ceilings cost N reads.
          GpxDACRaplav Raplav = (GpxDACRaplav)blgGestTetti.read(session, new GpxDACRaplav(), dtoTetto.getRaplav().getPkid());
          dtoTetto.getRaplav().setAsString(calcolaDescrizioneRapportoDiLavoro(Raplav));
          
          // The unit code is taken from the entity's accumpa, not from the mapped DTO.
          String codUnitamis = tetto.getAccumpa().getCodUnitamis();
          dtoTetto.setCodUnitamis(codUnitamis);
          
          String qtaSpettanzaStr;
          // Unit "H" means the quantity is stored in minutes and is shown as hh:mm. Any other unit
          // is shown as an Italian decimal number.
          if (codUnitamis.equals("H")){
            qtaSpettanzaStr = convMinsToHours(tetto.getQtaSpettanza());			
          } else
            qtaSpettanzaStr = convDoubleToCurrency(tetto.getQtaSpettanza());
          
          dtoTetto.setQtaSpettanzaStr(qtaSpettanzaStr);
          
          dtoTetti.add(dtoTetto);
      }
      
      return dtoTetti;

    }catch (ParseException e) {
      // The handler builds the WebException that is thrown, so none of these catches returns
      // normally.
      throw MsgExceptionHandler.handle(e);
    }
    catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
    catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  
  }
  
  /**
   * Formats a minute count as hours and minutes, each padded to at least two digits. Example: 135
   * gives 135/60 = 2.25, whose integer part is 2, and 135 % 60 = 15, so the result is "02:15". The
   * sign is handled separately: -75 becomes 75, then "01:15", then "-01:15". Fractional minutes
   * are truncated by the int cast, so 90.7 gives "01:30". Hours are not capped: 6000 gives
   * "100:00". A null input returns null.
   */
  private String convMinsToHours(Double minsToConvert) {
    if (minsToConvert != null){                
        boolean flagNegativeNumber= false;                
        if (minsToConvert < 0) {
            flagNegativeNumber= true;
            minsToConvert= minsToConvert * (-1);
        }
        
        int hourInt = Integer.parseInt(CmnDoubleUtils.getParteIntera(minsToConvert / 60));
        Integer parteDec = (int) (minsToConvert % 60);
        String parteDecStr = parteDec < 10 ? "0" + parteDec : String.valueOf(parteDec);
        String parteIntStr = hourInt < 10 ? "0" + hourInt : String.valueOf(hourInt);
        return ((flagNegativeNumber) ? "-" : "") + parteIntStr + ":" + parteDecStr;
    } 
    return null;
  }
  
  /**
   * Despite its name, this formats any non-hour quantity, using Italian symbols (comma as the
   * decimal separator) and at least one fractional digit. For example, 3 becomes "3,0" and 2.5
   * becomes "2,5". A null input returns null.
   */
  private String convDoubleToCurrency(Double minsToConvert){
    if (minsToConvert == null)
      return null;
    DecimalFormat df2 = new DecimalFormat();
    df2.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ITALY));
    df2.setMinimumFractionDigits(1);
    return df2.format(minsToConvert);
  }
  
    
    
    
    /**
     * Builds a pk/label list of every employment relationship of the person with pkidPersona. The
     * person is read first and then passed to leggiTuttiRapLav. An empty array yields an empty
     * list.
     */
    public ArrayList<CdtDTOPkLite> caricaElencoRaplav (AutCFGUserSession session, long pkidPersona) throws WebException {
      try {
            GpxBLGRapLav blgRapLav = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
            GpxDACPersona persona = (GpxDACPersona) blgRapLav.read(session, new GpxDACPersona(),pkidPersona);
            GpxDACRaplav[] listaRaplav = (GpxDACRaplav[]) blgRapLav.leggiTuttiRapLav(session, persona);
            
            ArrayList<CdtDTOPkLite> lites = new ArrayList<CdtDTOPkLite>(
                listaRaplav.length);
            if (listaRaplav.length > 0){
                for (GpxDACRaplav dacRaplav : listaRaplav) {
                  String auxDescrizione = calcolaDescrizioneRapportoDiLavoro(dacRaplav);
                  // The computed description is also written into each DAC's desRaplav, besides
                  // being used as the list label.
                  dacRaplav.setDesRaplav(auxDescrizione);
                  CdtDTOPkLite pklite = new CdtDTOPkLite();
                  pklite.setPkid(dacRaplav.getPkid());
                  pklite.setAsString(auxDescrizione);
                  lites.add(pklite);
                }
            }
          
            return lites;
      } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
      } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
      }
       
    }
    
    /**
     * An open-ended relationship is shown with 31/12/2999 as its end. Example: "Inizio 01/03/2010
     * Fine 31/12/2999 Matricola 123". The start date is required here; a missing matricola
     * shows as "null".
     */
    private String calcolaDescrizioneRapportoDiLavoro(GpxDACRaplav dacRaplav) {
        String DATE_FORMAT = "dd/MM/yyyy";
        String auxDescrizione= "Inizio "+CmnDateUtil.dateToString(dacRaplav.getDtaInizio(), DATE_FORMAT);
        if(dacRaplav.getDtaFine() != null)
            auxDescrizione+= " Fine "+CmnDateUtil.dateToString(dacRaplav.getDtaFine(), DATE_FORMAT);
        else
            auxDescrizione+= " Fine "+"31/12/2999";
        auxDescrizione+= " Matricola "+dacRaplav.getNumMatricola();
        return auxDescrizione;
    }
    
    /**
     * Builds a pk/label list of the person's family members, labelled with each member's
     * nominativo.
     */
    public ArrayList<CdtDTOPkLite> caricaComboFamiliari(
        AutCFGUserSession session, long pkidPersona) throws WebException 
    {
        try
        {
            GpxBLGFamiliare blgFamiliare = CdtBeanBuilder.getBlg(GpxBLGFamiliare.class);
            GpxDACPersona persona = new GpxDACPersona();
            persona.selAnagUnica();
            // This assignment replaces the object prepared on the two lines above with the one
            // read by pkid.
            persona = (GpxDACPersona) blgFamiliare.read(session, new GpxDACPersona(),pkidPersona);
            // Family members are looked up by the pkid of the person's unified registry record
            // (anagUnica), not by the person's own pkid.
            GpxDACFamiliare[] listaFamiliari = (GpxDACFamiliare[]) blgFamiliare.leggiTuttiFamiliari(
                session, persona.getAnagUnica().getPkid());
            
            ArrayList<CdtDTOPkLite> lites = new ArrayList<CdtDTOPkLite>(listaFamiliari.length);
            
            if (listaFamiliari.length > 0)
            {
                for (GpxDACFamiliare dacFamiliare : listaFamiliari) 
                {
                    CdtDTOPkLite pklite = new CdtDTOPkLite();
                    pklite.setPkid(dacFamiliare.getPkid());
                    pklite.setAsString(dacFamiliare.getAn1Fam().getNominativo());
                    lites.add(pklite);
                }
            }
      
            return lites;
                
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    /**
     * Returns a ceiling's entitlement as text, or "non calcolabile" when it cannot be obtained.
     * For a record without a pkid, the stored qtaSpettanza of the accumpa is returned as is, with
     * no hour conversion. For a saved record, the value is recomputed by calcSpettanza from a DAC
     * built from the DTO plus freshly read accumpa and raplav entities.
     */
    public CdtDTOOptional<String> calcolaValSpettanza(AutCFGUserSession session,
        KrnDTOAccumtotCustom krnDTOAccumtotCustom) throws WebException {
        
      try {
        KrnBLGGestTetti blgTetto = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
        KrnDACAccumpa tetto = (KrnDACAccumpa) blgTetto.read(session, new KrnDACAccumpa(),krnDTOAccumtotCustom.getAccumpa().getPkid());
        
        Double dQtaSpett = null;
        if (tetto != null){
            // Stays null when the accumpa has no stored quantity, which leads to "non calcolabile"
            // unless the calculation below replaces it.
            dQtaSpett = (tetto.getQtaSpettanza() != null) ? tetto.getQtaSpettanza() : null;
            KrnDACAccumtot dacToCheck = mapper.toDAC(krnDTOAccumtotCustom);
            GpxDACRaplav rapLav = (GpxDACRaplav) blgTetto.read(session, new GpxDACRaplav(), krnDTOAccumtotCustom.getRaplav().getPkid());            
            dacToCheck.setAccumpa(tetto);
            dacToCheck.setRaplav(rapLav);
            // The calculation runs only for saved records.
            if(dacToCheck.getPkid() != null){
                // Open end dates, on both the ceiling and the relationship, are filled with
                // 31/12/2999 before the calculation.
                dacToCheck.setDtaFine((dacToCheck.getDtaFine() != null) ? dacToCheck.getDtaFine() : CmnDateUtil.stringToDate("31/12/2999", "dd/MM/yyyy"));
                if (dacToCheck.getRaplav().getDtaFine() == null){
                  GpxDACRaplav dRL = dacToCheck.getRaplav();
                  dRL.setDtaFine(CmnDateUtil.stringToDate("31/12/2999", "dd/MM/yyyy"));
                  dacToCheck.setRaplav(dRL);  
                }  
                        
                // Calculation failures are caught here and turned into a null value, which becomes
                // "non calcolabile". Unlike read failures, they are not raised to the caller.
                try{                
                    dQtaSpett = blgTetto.calcSpettanza(session, dacToCheck);
                    // For hour units, KrnUtils.trasformDecimiToHour converts the result before it
                    // is returned.
                    if("H".equals(tetto.getCodUnitamis()))
                        dQtaSpett = KrnUtils.trasformDecimiToHour(dQtaSpett);
                }catch(SagaException ex){
                  dQtaSpett = null;
                } catch (RemoteException e) {
                  dQtaSpett = null;
                }

                // The sentinel end date is turned back into null on the local DAC after the
                // calculation.
                dacToCheck.setDtaFine((dacToCheck.getDtaFine().equals(CmnDateUtil.stringToDate("31/12/2999", "dd/MM/yyyy"))) ? null : dacToCheck.getDtaFine());
                if (dacToCheck.getRaplav().getDtaFine() == null){
                  GpxDACRaplav dRL = dacToCheck.getRaplav();
                  dRL.setDtaFine(CmnDateUtil.stringToDate("31/12/2999", "dd/MM/yyyy"));
                  dacToCheck.setRaplav(dRL);  
                }
            }
        }
            
     // String.valueOf uses Java's default Double format, so 7.5 is returned as "7.5", with a dot,
     // unlike the comma-formatted strings above.
     return (dQtaSpett!=null) ? CdtDTOOptional.of(String.valueOf(dQtaSpett)) : CdtDTOOptional.of("non calcolabile"); 
      } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
      } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
      }
           
    }


  /**
   * Reads one accumpa by pkid and returns only the fields copied by toDTO.
   */
  public KrnDTOAccumpa getTettoFull(AutCFGUserSession session, long pkidTetto) throws WebException {
    try {
      KrnBLGGestTetti blgTetto = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
      KrnDACAccumpa tetto = (KrnDACAccumpa) blgTetto.read(session, new KrnDACAccumpa(), pkidTetto);
      return toDTO(tetto);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Hand-written copy of seven fields: pkid, calculation code, group flag, unit, registry request
   * code, period type and period quantity. Every other field of the returned DTO keeps its default
   * value.
   */
  private KrnDTOAccumpa toDTO(KrnDACAccumpa dac) {
    KrnDTOAccumpa dto = new KrnDTOAccumpa();
    dto.setPkid(dac.getPkid());
    dto.setCodCalcspett(dac.getCodCalcspett());  
    dto.setFlgGruppospett(dac.getFlgGruppospett());  
    dto.setCodUnitamis(dac.getCodUnitamis());  
    dto.setCodRichanag(dac.getCodRichanag()); 
    dto.setCodTipoper(dac.getCodTipoper());  
    dto.setQtaPeriodo(dac.getQtaPeriodo());  
    return dto;
  }

    /**
     * Reads the relationship through the ceiling bean's generic read and maps it with the
     * MapStruct raplav mapper.
     */
    public GpxDTORaplav getRapLavFull(AutCFGUserSession session, long pkidRapLav) throws WebException 
    {
        try
        {
            KrnBLGGestTetti blgTetto = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
            GpxDACRaplav rapLav = (GpxDACRaplav) blgTetto.read(session, new GpxDACRaplav(), pkidRapLav);

            GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
            return gpxRaplavMapper.toDTO(rapLav);
        } catch (RemoteException e) 
        {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) 
        {
            throw MsgExceptionHandler.handle(e);
        }
        
        
    }


  /**
   * Inserts or updates one ceiling record. A DTO with a pkid is flagged as updated. One without a
   * pkid is prepared for insert and takes codRichanag from the referenced accumpa. The raplav and
   * accumpa are replaced by entities read by the DTO's pkids, so only those pkids need to be
   * filled in. When accumpa is null nothing is saved, and the mapper receives a null dacT.
   */
  public KrnDTOAccumtotCustom saveAssTetto(AutCFGUserSession session, KrnDTOAccumtotCustom dto) throws WebException {
      KrnDACAccumtot dacT = null;
      try {
        if(dto.getAccumpa() != null){
          KrnBLGGestTetti blgAccumtot = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
          GpxDACRaplav rapLav = (GpxDACRaplav) blgAccumtot.read(session, new GpxDACRaplav(), dto.getRaplav().getPkid());
          KrnDACAccumpa tetto = (KrnDACAccumpa) blgAccumtot.read(session, new KrnDACAccumpa(), dto.getAccumpa().getPkid());
          dacT = mapper.toDAC(dto);
          if(dto.getPkid() != null)
            dacT.setUpdated();
          else{
            dacT.prepareForNewInsert();
            dacT.setCodRichanag(tetto.getCodRichanag());
          }
          dacT.setRaplav(rapLav);
          dacT.setAccumpa(tetto);
          blgAccumtot.save(session, dacT);
        }
      } catch (SagaException e) {
        throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e) {
        throw MsgExceptionHandler.handle(e);
      }
      // The result is mapped from the DAC passed to save, not from a record read back afterwards.
      return (KrnDTOAccumtotCustom)mapper.toDTO(dacT);
    }

  /**
   * Returns true only when a record with pkidTetto was found and deleted. A null pkid or a missing
   * record returns false, and failures raise a WebException.
   */
  public Boolean deleteAssTetto(AutCFGUserSession session,Long pkidTetto) throws WebException {
    boolean esito = false;
    try {
      if (pkidTetto != null) {

        KrnBLGGestTetti blgAccumtot = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);    
        KrnDACAccumtot dacT = (KrnDACAccumtot)blgAccumtot.read(session, new KrnDACAccumtot(), pkidTetto);

        if (dacT != null){
          blgAccumtot.delete(session, dacT);
          esito = true;
        }
      }
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
    return esito;
  }


  
  /**
   * Builds the ceiling summary rows for the person who owns relationship pkidRapLav, as of the
   * date given in startFrom.
   */
  public List<KrnDTOWrapperTetti> getTettiCount(AutCFGUserSession session, long pkidRapLav, String startFrom) throws WebException {
    try {            	  
      KrnBLGGestTetti blgGestTetti = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
      GpxBLGRapLav blgRapLav = CdtBeanBuilder.getBlg(GpxBLGRapLav.class);      
      // The join fetches load the person, the unified registry record and the entity together with
      // the relationship. The chained getters further down rely on them.
      CdtDACQuery cdtDACQuery = new CdtDACQuery().select("r")
          .from("GpxDACRaplav r join fetch r.persona join fetch r.persona.anagUnica join fetch r.persona.enteaz")
          .where("r.pkid = ? ");
      cdtDACQuery.addParam(pkidRapLav);
      GpxDACRaplav raplav = ((GpxDACRaplav) blgRapLav.readCollection(session, cdtDACQuery)
                   .getFirstDAC());
   
    
      // startFrom must be a decimal count of epoch milliseconds. A NumberFormatException is not
      // caught here.
      long logDate = Long.parseLong(startFrom);

      java.sql.Timestamp ts = new java.sql.Timestamp(logDate);
      KrnVisTettiParams params = new KrnVisTettiParams();
      // The search is scoped to the person's entity and filtered by their codice fiscale. The
      // contracting entity and quadratura are 0, and the authorised and print flags are off.
      params.setIdEnte(raplav.getPersona().getEnteaz().getPkid());
      params.setIdEnteContr(0L);
      params.setIdQuadratura(0L);
      // The Timestamp only carries the same milliseconds into a plain Date.
      params.setDtaElab(new java.util.Date(ts.getTime()));
      params.setEdtCodFisc(raplav.getPersona().getAnagUnica().getCodiceFiscale());
      params.setFlgAutorizzati(false);
      params.setFlgStampa(false);

      
      List<KrnDACWrapperVisTetti> list = (List<KrnDACWrapperVisTetti>) blgGestTetti.leggiRighe(session, params);  
      List<KrnDTOWrapperTetti> tettiList = new ArrayList<KrnDTOWrapperTetti>();
      // Each row's wrapped ceiling data is converted with KrnDTOWrapperTetti.getDTOFromDAC,
      // keeping the order returned by leggiRighe.
      for(KrnDACWrapperVisTetti tetto : list) {
          KrnDTOWrapperTetti tettoDto =KrnDTOWrapperTetti.getDTOFromDAC(tetto.getWrapTetti());
          tettiList.add(tettoDto);
                    
      }
      return tettiList;
    } 
    catch (SagaException e) {
        throw MsgExceptionHandler.handle(e);
    }
    
    catch (RemoteException e) {
        throw MsgExceptionHandler.handle(e);
    }
  }


}
