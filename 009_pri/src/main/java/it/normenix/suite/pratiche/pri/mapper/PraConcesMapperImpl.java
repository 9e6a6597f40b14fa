/*
 * Converts records of type ApeDACConces into ApeDTOConces objects and back, one at a time or as
 * arrays and lists. In the DTO direction, scalar values are copied unchanged, linked records are
 * reduced to key DTOs through cdtMapper, and six flags held as strings are parsed into Booleans.
 * The DTO-to-DAC methods do the reverse. They resolve each key DTO back into a DAC of the class
 * named at the call, and turn the Boolean flags back into strings. Each single-record conversion
 * that copies fields ends with the inherited calledWithSourceAndTarget hook and then a static
 * CdtMapper step, so both see the fully built target. The collection methods keep element order
 * and hand each element to the single-record method; the DTO-direction ones first pass the whole
 * batch to loadUserLogCache.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.custom.ApeDTOConces;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides the conversion methods of PraConcesMapper. Its only fields are the two helper mappers,
 * set once when the instance is built. Every method otherwise works only with its arguments and
 * the object it builds or is handed.
 */
public class PraConcesMapperImpl extends PraConcesMapper {

    /**
     * Obtained from the MapStruct factory, which returns the generated implementation of the
     * CdtMapper interface. All key-DTO conversions, proxy steps, lookups and reference resolutions
     * in this class go through it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer when building a DTO,
     * toMsgDacContainer when building a record.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a DTO from one record and returns null for a null record. The result comes from one
     * of two paths, never both: either cdtMapper.resolveProxy returns a finished object, or the
     * fields are copied one by one and the two closing steps run on the new DTO.
     */
    @Override
    public ApeDTOConces toDTO(ApeDACConces dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOConces apeDTOConces = new ApeDTOConces();

        // The new, still empty DTO and the source record are passed to resolveProxy before any
        // copying. A non-null answer is cast and returned as the result, so none of the
        // assignments below and neither closing step run for it. A null answer means the copy
        // continues into apeDTOConces.
        ApeDTOConces target = (ApeDTOConces) cdtMapper.resolveProxy( apeDTOConces, dac );
        if ( target != null ) {
            return target;
        }

        // The messages are converted rather than shared, because the DTO holds the DTO-side
        // container type produced by the message mapper.
        apeDTOConces.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        // This audit block copies the CRUD state, key, timestamps and update counter unchanged.
        // The insert and update user ids go through toCdtDTOUserLog instead, which turns them into
        // user-log DTOs; toDAC turns them back with resolve and Long.class.
        apeDTOConces.setCRUD( dac.getCRUD() );
        apeDTOConces.setPkid( dac.getPkid() );
        apeDTOConces.setDataIns( dac.getDataIns() );
        apeDTOConces.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOConces.setDataUpd( dac.getDataUpd() );
        apeDTOConces.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOConces.setCountUpd( dac.getCountUpd() );
        // Every linked record from Praril down to IdTipratDet, apart from MasterId, is reduced by
        // toCdtDTOPkLite to a key DTO. toDAC and copyFieldsFromDtoToDac each turn it back with
        // cdtMapper.resolve and an explicit DAC class. A reference added here therefore needs a
        // matching resolve call with the right class in both of those methods.
        apeDTOConces.setPraril( cdtMapper.toCdtDTOPkLite( dac.getPraril() ) );
        apeDTOConces.setPrarit( cdtMapper.toCdtDTOPkLite( dac.getPrarit() ) );
        // Going by the resolve classes in toDAC, the Id links from IdNprot onward are protocol
        // records, resolved as ProDACProtocollo. Praril resolves as UtrDACUtentiruoli and Prarit
        // as An1DACAnagrafeUnica.
        apeDTOConces.setIdNprot( cdtMapper.toCdtDTOPkLite( dac.getIdNprot() ) );
        apeDTOConces.setIdPrintd( cdtMapper.toCdtDTOPkLite( dac.getIdPrintd() ) );
        apeDTOConces.setIdNuprsu( cdtMapper.toCdtDTOPkLite( dac.getIdNuprsu() ) );
        apeDTOConces.setIdCategca( cdtMapper.toCdtDTOPkLite( dac.getIdCategca() ) );
        apeDTOConces.setIdNridon( cdtMapper.toCdtDTOPkLite( dac.getIdNridon() ) );
        apeDTOConces.setIdNpredin( cdtMapper.toCdtDTOPkLite( dac.getIdNpredin() ) );
        apeDTOConces.setIdNnocon( cdtMapper.toCdtDTOPkLite( dac.getIdNnocon() ) );
        apeDTOConces.setIdNumdin( cdtMapper.toCdtDTOPkLite( dac.getIdNumdin() ) );
        apeDTOConces.setIdNavvpro( cdtMapper.toCdtDTOPkLite( dac.getIdNavvpro() ) );
        // The ElementoDocumentale and EleDoc links, in both current and Old forms, are resolved as
        // DocDACDocumenti in the reverse direction. Each is converted on its own, so a null link
        // affects only its own field.
        apeDTOConces.setElementoDocumentale( cdtMapper.toCdtDTOPkLite( dac.getElementoDocumentale() ) );
        apeDTOConces.setElementoDocumentaleOld( cdtMapper.toCdtDTOPkLite( dac.getElementoDocumentaleOld() ) );
        apeDTOConces.setEleDocNpredin( cdtMapper.toCdtDTOPkLite( dac.getEleDocNpredin() ) );
        apeDTOConces.setEleDocNridon( cdtMapper.toCdtDTOPkLite( dac.getEleDocNridon() ) );
        apeDTOConces.setEleDocNnocon( cdtMapper.toCdtDTOPkLite( dac.getEleDocNnocon() ) );
        apeDTOConces.setEleDocCategca( cdtMapper.toCdtDTOPkLite( dac.getEleDocCategca() ) );
        apeDTOConces.setEleDocNumdin( cdtMapper.toCdtDTOPkLite( dac.getEleDocNumdin() ) );
        apeDTOConces.setEleDocNavvpro( cdtMapper.toCdtDTOPkLite( dac.getEleDocNavvpro() ) );
        apeDTOConces.setEleDocNpredinOld( cdtMapper.toCdtDTOPkLite( dac.getEleDocNpredinOld() ) );
        apeDTOConces.setEleDocNridonOld( cdtMapper.toCdtDTOPkLite( dac.getEleDocNridonOld() ) );
        apeDTOConces.setEleDocNnoconOld( cdtMapper.toCdtDTOPkLite( dac.getEleDocNnoconOld() ) );
        apeDTOConces.setEleDocCategcaOld( cdtMapper.toCdtDTOPkLite( dac.getEleDocCategcaOld() ) );
        apeDTOConces.setEleDocNumdinOld( cdtMapper.toCdtDTOPkLite( dac.getEleDocNumdinOld() ) );
        apeDTOConces.setEleDocNavvproOld( cdtMapper.toCdtDTOPkLite( dac.getEleDocNavvproOld() ) );
        // DocCollegati is reduced to a key DTO like its neighbours and comes back as
        // DocDACCollegatiMaster. MasterId just after it is a plain value copied as it is.
        apeDTOConces.setDocCollegati( cdtMapper.toCdtDTOPkLite( dac.getDocCollegati() ) );
        apeDTOConces.setMasterId( dac.getMasterId() );
        // Titolario is the only link that resolves as ProDACTitolario, and Pratica the only one
        // that resolves as PraDACPratiche. Every PraDoc link that follows comes back as
        // PraDACPraticheDocumenti.
        apeDTOConces.setTitolario( cdtMapper.toCdtDTOPkLite( dac.getTitolario() ) );
        apeDTOConces.setPratica( cdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        apeDTOConces.setPraDocNavvpro( cdtMapper.toCdtDTOPkLite( dac.getPraDocNavvpro() ) );
        apeDTOConces.setPraDocNumdin( cdtMapper.toCdtDTOPkLite( dac.getPraDocNumdin() ) );
        apeDTOConces.setPraDocNpredin( cdtMapper.toCdtDTOPkLite( dac.getPraDocNpredin() ) );
        apeDTOConces.setPraDocNnocon( cdtMapper.toCdtDTOPkLite( dac.getPraDocNnocon() ) );
        apeDTOConces.setPraDocNridon( cdtMapper.toCdtDTOPkLite( dac.getPraDocNridon() ) );
        apeDTOConces.setPraDocCategca( cdtMapper.toCdtDTOPkLite( dac.getPraDocCategca() ) );
        apeDTOConces.setPraDocNconc( cdtMapper.toCdtDTOPkLite( dac.getPraDocNconc() ) );
        apeDTOConces.setPraDocNumdiniego( cdtMapper.toCdtDTOPkLite( dac.getPraDocNumdiniego() ) );
        apeDTOConces.setPraDocDinnprarr( cdtMapper.toCdtDTOPkLite( dac.getPraDocDinnprarr() ) );
        // These six table-value links, IdProven through IdTipratDet, all resolve as
        // PraDACTabellati when mapped back.
        apeDTOConces.setIdProven( cdtMapper.toCdtDTOPkLite( dac.getIdProven() ) );
        apeDTOConces.setIdTipope( cdtMapper.toCdtDTOPkLite( dac.getIdTipope() ) );
        apeDTOConces.setIdSitcon( cdtMapper.toCdtDTOPkLite( dac.getIdSitcon() ) );
        apeDTOConces.setIdTipcon( cdtMapper.toCdtDTOPkLite( dac.getIdTipcon() ) );
        apeDTOConces.setIdTipsor( cdtMapper.toCdtDTOPkLite( dac.getIdTipsor() ) );
        apeDTOConces.setIdTipratDet( cdtMapper.toCdtDTOPkLite( dac.getIdTipratDet() ) );
        // From here on, scalar fields are copied unchanged. The exceptions are the six flags the
        // record stores as strings, which are parsed below.
        apeDTOConces.setNprat( dac.getNprat() );
        apeDTOConces.setCprat( dac.getCprat() );
        apeDTOConces.setPraanno( dac.getPraanno() );
        apeDTOConces.setPrann( dac.getPrann() );
        apeDTOConces.setPraest( dac.getPraest() );
        apeDTOConces.setComuneIstat( dac.getComuneIstat() );
        apeDTOConces.setSitcon( dac.getSitcon() );
        apeDTOConces.setTiprat( dac.getTiprat() );
        apeDTOConces.setTipratGrp( dac.getTipratGrp() );
        apeDTOConces.setTipratDet( dac.getTipratDet() );
        apeDTOConces.setTipope( dac.getTipope() );
        apeDTOConces.setTipcon( dac.getTipcon() );
        apeDTOConces.setNprot( dac.getNprot() );
        apeDTOConces.setDprotd( dac.getDprotd() );
        apeDTOConces.setDricid( dac.getDricid() );
        apeDTOConces.setDinted1( dac.getDinted1() );
        apeDTOConces.setPrintd( dac.getPrintd() );
        apeDTOConces.setOggett( dac.getOggett() );
        apeDTOConces.setDtprsu( dac.getDtprsu() );
        apeDTOConces.setNuprsu( dac.getNuprsu() );
        // The record holds this flag as a string. Boolean.parseBoolean returns true only for
        // "true" in any letter case: "TRUE" gives true, while "yes" or "1" give false. When the
        // string is null the setter is skipped, and the DTO keeps whatever value its constructor
        // gave the field.
        if ( dac.getCtrcamp() != null ) {
            apeDTOConces.setCtrcamp( Boolean.parseBoolean( dac.getCtrcamp() ) );
        }
        apeDTOConces.setNotDom( dac.getNotDom() );
        apeDTOConces.setDscari( dac.getDscari() );
        apeDTOConces.setDscais( dac.getDscais() );
        apeDTOConces.setDscasa( dac.getDscasa() );
        apeDTOConces.setDsprom( dac.getDsprom() );
        apeDTOConces.setDsccon( dac.getDsccon() );
        apeDTOConces.setDtecon( dac.getDtecon() );
        apeDTOConces.setDdecon( dac.getDdecon() );
        apeDTOConces.setDsca39( dac.getDsca39() );
        apeDTOConces.setDateff( dac.getDateff() );
        apeDTOConces.setLdsver( dac.getLdsver() );
        // Silass follows the same rule as Ctrcamp. Null leaves the DTO field as constructed, and
        // any text other than a case-insensitive "true" gives false.
        if ( dac.getSilass() != null ) {
            apeDTOConces.setSilass( Boolean.parseBoolean( dac.getSilass() ) );
        }
        apeDTOConces.setDproaut( dac.getDproaut() );
        apeDTOConces.setDrelfin( dac.getDrelfin() );
        apeDTOConces.setDprd1091( dac.getDprd1091() );
        apeDTOConces.setDprd4690( dac.getDprd4690() );
        apeDTOConces.setDinlav( dac.getDinlav() );
        apeDTOConces.setCategca( dac.getCategca() );
        apeDTOConces.setDatvar( dac.getDatvar() );
        apeDTOConces.setDproro( dac.getDproro() );
        apeDTOConces.setDnscad( dac.getDnscad() );
        apeDTOConces.setRilabu( dac.getRilabu() );
        apeDTOConces.setNotGes( dac.getNotGes() );
        apeDTOConces.setSana39( dac.getSana39() );
        apeDTOConces.setDsin39( dac.getDsin39() );
        apeDTOConces.setTdiffid( dac.getTdiffid() );
        apeDTOConces.setDadinc( dac.getDadinc() );
        apeDTOConces.setOggetc( dac.getOggetc() );
        apeDTOConces.setNconc( dac.getNconc() );
        apeDTOConces.setDnocon( dac.getDnocon() );
        apeDTOConces.setScapro( dac.getScapro() );
        apeDTOConces.setDricon( dac.getDricon() );
        apeDTOConces.setDritic( dac.getDritic() );
        apeDTOConces.setNotril( dac.getNotril() );
        apeDTOConces.setDaproget( dac.getDaproget() );
        apeDTOConces.setNprotapp( dac.getNprotapp() );
        apeDTOConces.setDinpubbl( dac.getDinpubbl() );
        apeDTOConces.setDfipubbl( dac.getDfipubbl() );
        // Emdiff, Elsett and El3mes use the same conversion, each with its own null check. A null
        // in one of them does not stop the others from being set.
        if ( dac.getEmdiff() != null ) {
            apeDTOConces.setEmdiff( Boolean.parseBoolean( dac.getEmdiff() ) );
        }
        if ( dac.getElsett() != null ) {
            apeDTOConces.setElsett( Boolean.parseBoolean( dac.getElsett() ) );
        }
        if ( dac.getEl3mes() != null ) {
            apeDTOConces.setEl3mes( Boolean.parseBoolean( dac.getEl3mes() ) );
        }
        apeDTOConces.setNconcNn( dac.getNconcNn() );
        apeDTOConces.setEsitovar( dac.getEsitovar() );
        apeDTOConces.setTotsosp( dac.getTotsosp() );
        apeDTOConces.setSuplot( dac.getSuplot() );
        apeDTOConces.setInterv( dac.getInterv() );
        apeDTOConces.setPrimac( dac.getPrimac() );
        apeDTOConces.setProgrint( dac.getProgrint() );
        apeDTOConces.setNoteca( dac.getNoteca() );
        apeDTOConces.setSupurb( dac.getSupurb() );
        apeDTOConces.setDaparnp( dac.getDaparnp() );
        apeDTOConces.setDpaprnp( dac.getDpaprnp() );
        apeDTOConces.setDpaprnpi( dac.getDpaprnpi() );
        apeDTOConces.setSupverde( dac.getSupverde() );
        apeDTOConces.setIndfon( dac.getIndfon() );
        apeDTOConces.setPiattv( dac.getPiattv() );
        apeDTOConces.setPpa( dac.getPpa() );
        apeDTOConces.setInchez( dac.getInchez() );
        apeDTOConces.setDverb( dac.getDverb() );
        apeDTOConces.setNpredin( dac.getNpredin() );
        apeDTOConces.setDpredin( dac.getDpredin() );
        apeDTOConces.setNnocon( dac.getNnocon() );
        apeDTOConces.setDradem( dac.getDradem() );
        apeDTOConces.setDsadem( dac.getDsadem() );
        apeDTOConces.setCommis( dac.getCommis() );
        apeDTOConces.setDpcomm( dac.getDpcomm() );
        apeDTOConces.setDprom( dac.getDprom() );
        apeDTOConces.setNote( dac.getNote() );
        apeDTOConces.setDprdenca( dac.getDprdenca() );
        apeDTOConces.setTotinte( dac.getTotinte() );
        apeDTOConces.setTotistr( dac.getTotistr() );
        apeDTOConces.setTotpmot( dac.getTotpmot() );
        apeDTOConces.setDridon( dac.getDridon() );
        apeDTOConces.setNridon( dac.getNridon() );
        apeDTOConces.setProven( dac.getProven() );
        // FlgReadonly and FlgDaBonificare are copied through their plain getters with no
        // conversion, unlike the six string flags. Whatever type they have on the record is the
        // type they keep on the DTO.
        apeDTOConces.setFlgReadonly( dac.getFlgReadonly() );
        apeDTOConces.setNumdin( dac.getNumdin() );
        apeDTOConces.setDatdin( dac.getDatdin() );
        apeDTOConces.setFascon( dac.getFascon() );
        apeDTOConces.setFlgDaBonificare( dac.getFlgDaBonificare() );
        apeDTOConces.setDavvpro( dac.getDavvpro() );
        apeDTOConces.setNavvpro( dac.getNavvpro() );
        apeDTOConces.setCodpra( dac.getCodpra() );
        apeDTOConces.setDatpre( dac.getDatpre() );
        apeDTOConces.setAppPrefix( dac.getAppPrefix() );
        apeDTOConces.setAreacom( dac.getAreacom() );
        apeDTOConces.setDareli( dac.getDareli() );
        // Autoce is the last of the six string flags converted to Boolean, under the same null
        // check.
        if ( dac.getAutoce() != null ) {
            apeDTOConces.setAutoce( Boolean.parseBoolean( dac.getAutoce() ) );
        }
        apeDTOConces.setOmedic( dac.getOmedic() );
        apeDTOConces.setDindatricef( dac.getDindatricef() );
        apeDTOConces.setDindscapre( dac.getDindscapre() );
        apeDTOConces.setDinarridat( dac.getDinarridat() );
        apeDTOConces.setDinnprarr( dac.getDinnprarr() );
        apeDTOConces.setBlconeri( dac.getBlconeri() );
        apeDTOConces.setFlgTraver( dac.getFlgTraver() );
        apeDTOConces.setIntestatario( dac.getIntestatario() );
        apeDTOConces.setLocazione( dac.getLocazione() );
        apeDTOConces.setFunzionario( dac.getFunzionario() );
        apeDTOConces.setProgettista( dac.getProgettista() );
        apeDTOConces.setTecnico( dac.getTecnico() );
        apeDTOConces.setUltlav( dac.getUltlav() );
        apeDTOConces.setComuneIstatDesc( dac.getComuneIstatDesc() );
        apeDTOConces.setCodiceFascicolo( dac.getCodiceFascicolo() );
        // ProtocolloSicra and ScollegaEsercizio are read through is-style getters and handed to
        // the DTO setters directly, with no null check and no parsing.
        apeDTOConces.setProtocolloSicra( dac.isProtocolloSicra() );
        apeDTOConces.setTipsor( dac.getTipsor() );
        apeDTOConces.setPesosor( dac.getPesosor() );
        apeDTOConces.setSitconDes( dac.getSitconDes() );
        apeDTOConces.setTipopeDes( dac.getTipopeDes() );
        apeDTOConces.setTariffaOsap( dac.getTariffaOsap() );
        // The OSAP values are copied as they are. Nothing here compares ValiditaDalOsap with
        // ValiditaAlOsap or checks the tariff or quantity, so any such rule has to hold before
        // this point.
        apeDTOConces.setValiditaDalOsap( dac.getValiditaDalOsap() );
        apeDTOConces.setValiditaAlOsap( dac.getValiditaAlOsap() );
        apeDTOConces.setQuantitaOsap( dac.getQuantitaOsap() );
        apeDTOConces.setAttivitaOsap( dac.getAttivitaOsap() );
        apeDTOConces.setDaKmViacon( dac.getDaKmViacon() );
        apeDTOConces.setPosizioneViacon( dac.getPosizioneViacon() );
        apeDTOConces.setCodiceOsap( dac.getCodiceOsap() );
        apeDTOConces.setCodEdi( dac.getCodEdi() );
        apeDTOConces.setTipconDes( dac.getTipconDes() );
        apeDTOConces.setNumdiniego( dac.getNumdiniego() );
        apeDTOConces.setAdridon( dac.getAdridon() );
        apeDTOConces.setAdnocon( dac.getAdnocon() );
        apeDTOConces.setDscaavv( dac.getDscaavv() );
        apeDTOConces.setVersione( dac.getVersione() );
        apeDTOConces.setApplicazione( dac.getApplicazione() );
        apeDTOConces.setCodiceTrasco( dac.getCodiceTrasco() );
        apeDTOConces.setIdUfficioResp( dac.getIdUfficioResp() );
        apeDTOConces.setUfficioRespDes( dac.getUfficioRespDes() );
        apeDTOConces.setSitconOld( dac.getSitconOld() );
        apeDTOConces.setSitconNew( dac.getSitconNew() );
        apeDTOConces.setDscriccds( dac.getDscriccds() );
        apeDTOConces.setScollegaEsercizio( dac.isScollegaEsercizio() );

        // The inherited hook runs only after every assignment, so it receives the source together
        // with a fully built DTO. Moving it higher would give it fields that are still unset.
        calledWithSourceAndTarget(dac, apeDTOConces);
        // The static resolveToString step comes last, after the hook, so it works on the DTO as
        // the hook left it, with the source record as the second argument.
        CdtMapper.resolveToString( apeDTOConces, dac );
        return apeDTOConces;
    }

    /**
     * Converts an array into a new array of the same length, slot by slot. A null array gives null
     * and an empty array gives an empty array. A null element gives a null slot, because the
     * single-record toDTO returns null for it.
     */
    @Override
    public ApeDTOConces[] toDTO(ApeDACConces[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOConces[] apeDTOConcesTmp = new ApeDTOConces[dacs.length];
        // loadUserLogCache is called once for the whole batch, before the first toDTO call, with
        // the still empty result array and all the source records. It is not called once per
        // element. The three other DTO-direction collection methods make the same call at the same
        // point.
        cdtMapper.loadUserLogCache( apeDTOConcesTmp, dacs );

        // i is the write position, so result slot i always holds the conversion of source slot i.
        // For sources [a, null, b] the result is [toDTO(a), null, toDTO(b)].
        int i = 0;
        for ( ApeDACConces apeDACConces : dacs ) {
            // A WebException from any element leaves this method at once, and the partly filled
            // array is never returned. Callers get either a complete result or the exception.
            apeDTOConcesTmp[i] = toDTO( apeDACConces );
            i++;
        }

        return apeDTOConcesTmp;
    }

    /**
     * List form of the array method. Null gives null; otherwise a new ArrayList sized to
     * dacs.size() is filled in the source list's iteration order, with null elements becoming null
     * entries.
     */
    @Override
    public List<ApeDTOConces> toDTO(List<ApeDACConces> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOConces> list = new ArrayList<ApeDTOConces>( dacs.size() );
        // The same once-per-batch loadUserLogCache call as the array version, here with the empty
        // result list as the target argument.
        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACConces apeDACConces : dacs ) {
            list.add( toDTO( apeDACConces ) );
        }

        return list;
    }

    /**
     * Array in, list out. The list's capacity comes from dacs.length and the array's order is
     * kept, so entry k matches array slot k.
     */
    @Override
    public List<ApeDTOConces> toDTOList(ApeDACConces[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOConces> list = new ArrayList<ApeDTOConces>( dacs.length );
        // The empty result list and the source array go to loadUserLogCache before any element is
        // converted, as in the other DTO-direction methods.
        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACConces apeDACConces : dacs ) {
            list.add( toDTO( apeDACConces ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is fixed from dacs.size() before the loop, and each
     * converted element fills the next slot in iteration order.
     */
    @Override
    public ApeDTOConces[] toDTOArray(List<ApeDACConces> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOConces[] apeDTOConcesTmp = new ApeDTOConces[dacs.size()];
        // Called before the loop while every slot of the new array is still null, matching the
        // other three DTO-direction batch methods.
        cdtMapper.loadUserLogCache( apeDTOConcesTmp, dacs );

        int i = 0;
        for ( ApeDACConces apeDACConces : dacs ) {
            apeDTOConcesTmp[i] = toDTO( apeDACConces );
            i++;
        }

        return apeDTOConcesTmp;
    }

    /**
     * Builds a record from one DTO and returns null for a null DTO. The target is not created
     * here; it comes from cdtMapper.lookup. Each field listed below is then written from the DTO,
     * so whatever the looked-up record held in those fields is replaced.
     */
    @Override
    public ApeDACConces toDAC(ApeDTOConces dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup receives the DTO and the DAC class, and its result is cast to ApeDACConces. The
        // setters that follow call methods on this result directly.
        ApeDACConces apeDACConces = (ApeDACConces) cdtMapper.lookup( dto, ApeDACConces.class );

        // resolveFakeProxy is given the DTO and the target before any field is copied, so every
        // assignment below comes after it.
        cdtMapper.resolveFakeProxy( dto, apeDACConces );
        // The messages go back through toMsgDacContainer, the reverse of the toMsgDTOContainer
        // call in toDTO.
        apeDACConces.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACConces.setPkid( dto.getPkid() );
        apeDACConces.setCRUD( dto.getCRUD() );
        apeDACConces.setDataIns( dto.getDataIns() );
        apeDACConces.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are turned back into plain Long ids by resolve with Long.class,
        // reversing toCdtDTOUserLog in toDTO.
        apeDACConces.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACConces.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACConces.setCountUpd( dto.getCountUpd() );
        // cdtMapper.resolve turns each key DTO into a DAC of the class passed as the second
        // argument: UtrDACUtentiruoli for Praril, An1DACAnagrafeUnica for Prarit, and
        // ProDACProtocollo for the protocol links that follow.
        apeDACConces.setPraril( cdtMapper.resolve( dto.getPraril(), UtrDACUtentiruoli.class ) );
        apeDACConces.setPrarit( cdtMapper.resolve( dto.getPrarit(), An1DACAnagrafeUnica.class ) );
        apeDACConces.setIdNprot( cdtMapper.resolve( dto.getIdNprot(), ProDACProtocollo.class ) );
        apeDACConces.setIdPrintd( cdtMapper.resolve( dto.getIdPrintd(), ProDACProtocollo.class ) );
        apeDACConces.setIdNuprsu( cdtMapper.resolve( dto.getIdNuprsu(), ProDACProtocollo.class ) );
        apeDACConces.setIdCategca( cdtMapper.resolve( dto.getIdCategca(), ProDACProtocollo.class ) );
        apeDACConces.setIdNpredin( cdtMapper.resolve( dto.getIdNpredin(), ProDACProtocollo.class ) );
        apeDACConces.setIdNnocon( cdtMapper.resolve( dto.getIdNnocon(), ProDACProtocollo.class ) );
        // Assignments here follow a different order from toDTO, with references mixed among plain
        // values. To match a field between the two directions, search by name rather than by
        // position.
        apeDACConces.setNprat( dto.getNprat() );
        apeDACConces.setCprat( dto.getCprat() );
        apeDACConces.setPraanno( dto.getPraanno() );
        apeDACConces.setPrann( dto.getPrann() );
        apeDACConces.setPraest( dto.getPraest() );
        apeDACConces.setComuneIstat( dto.getComuneIstat() );
        apeDACConces.setSitcon( dto.getSitcon() );
        apeDACConces.setTiprat( dto.getTiprat() );
        apeDACConces.setTipratGrp( dto.getTipratGrp() );
        apeDACConces.setTipope( dto.getTipope() );
        apeDACConces.setTipcon( dto.getTipcon() );
        apeDACConces.setNprot( dto.getNprot() );
        apeDACConces.setDprotd( dto.getDprotd() );
        apeDACConces.setDricid( dto.getDricid() );
        apeDACConces.setDinted1( dto.getDinted1() );
        apeDACConces.setPrintd( dto.getPrintd() );
        apeDACConces.setOggett( dto.getOggett() );
        apeDACConces.setDtprsu( dto.getDtprsu() );
        apeDACConces.setNuprsu( dto.getNuprsu() );
        // This is the reverse flag conversion: String.valueOf gives "true" for true and "false"
        // for false. A null DTO flag skips the setter, so the record keeps the string it held
        // after lookup. Combined with toDTO, a stored "1" becomes false and then "false".
        if ( dto.getCtrcamp() != null ) {
            apeDACConces.setCtrcamp( String.valueOf( dto.getCtrcamp() ) );
        }
        apeDACConces.setNotDom( dto.getNotDom() );
        apeDACConces.setDscari( dto.getDscari() );
        apeDACConces.setDscais( dto.getDscais() );
        apeDACConces.setDscasa( dto.getDscasa() );
        apeDACConces.setDsprom( dto.getDsprom() );
        apeDACConces.setDsccon( dto.getDsccon() );
        apeDACConces.setDtecon( dto.getDtecon() );
        apeDACConces.setDdecon( dto.getDdecon() );
        apeDACConces.setDsca39( dto.getDsca39() );
        apeDACConces.setDateff( dto.getDateff() );
        apeDACConces.setLdsver( dto.getLdsver() );
        // Silass goes back to a string under the same null check. Only "true" or "false" can be
        // written here.
        if ( dto.getSilass() != null ) {
            apeDACConces.setSilass( String.valueOf( dto.getSilass() ) );
        }
        apeDACConces.setDproaut( dto.getDproaut() );
        apeDACConces.setDrelfin( dto.getDrelfin() );
        apeDACConces.setDprd1091( dto.getDprd1091() );
        apeDACConces.setDprd4690( dto.getDprd4690() );
        apeDACConces.setDinlav( dto.getDinlav() );
        apeDACConces.setCategca( dto.getCategca() );
        apeDACConces.setDatvar( dto.getDatvar() );
        apeDACConces.setDproro( dto.getDproro() );
        apeDACConces.setDnscad( dto.getDnscad() );
        apeDACConces.setRilabu( dto.getRilabu() );
        apeDACConces.setNotGes( dto.getNotGes() );
        apeDACConces.setSana39( dto.getSana39() );
        apeDACConces.setDsin39( dto.getDsin39() );
        apeDACConces.setTdiffid( dto.getTdiffid() );
        apeDACConces.setDadinc( dto.getDadinc() );
        apeDACConces.setOggetc( dto.getOggetc() );
        apeDACConces.setNconc( dto.getNconc() );
        apeDACConces.setDnocon( dto.getDnocon() );
        apeDACConces.setScapro( dto.getScapro() );
        apeDACConces.setDricon( dto.getDricon() );
        apeDACConces.setDritic( dto.getDritic() );
        apeDACConces.setNotril( dto.getNotril() );
        apeDACConces.setDaproget( dto.getDaproget() );
        apeDACConces.setNprotapp( dto.getNprotapp() );
        apeDACConces.setDinpubbl( dto.getDinpubbl() );
        apeDACConces.setDfipubbl( dto.getDfipubbl() );
        // Emdiff, Elsett and El3mes are each checked and converted separately, so a null in one
        // does not affect the others.
        if ( dto.getEmdiff() != null ) {
            apeDACConces.setEmdiff( String.valueOf( dto.getEmdiff() ) );
        }
        if ( dto.getElsett() != null ) {
            apeDACConces.setElsett( String.valueOf( dto.getElsett() ) );
        }
        if ( dto.getEl3mes() != null ) {
            apeDACConces.setEl3mes( String.valueOf( dto.getEl3mes() ) );
        }
        apeDACConces.setNconcNn( dto.getNconcNn() );
        apeDACConces.setEsitovar( dto.getEsitovar() );
        apeDACConces.setTotsosp( dto.getTotsosp() );
        apeDACConces.setSuplot( dto.getSuplot() );
        apeDACConces.setInterv( dto.getInterv() );
        apeDACConces.setPrimac( dto.getPrimac() );
        apeDACConces.setProgrint( dto.getProgrint() );
        apeDACConces.setNoteca( dto.getNoteca() );
        apeDACConces.setSupurb( dto.getSupurb() );
        apeDACConces.setDaparnp( dto.getDaparnp() );
        apeDACConces.setDpaprnp( dto.getDpaprnp() );
        apeDACConces.setDpaprnpi( dto.getDpaprnpi() );
        apeDACConces.setSupverde( dto.getSupverde() );
        apeDACConces.setIndfon( dto.getIndfon() );
        apeDACConces.setPiattv( dto.getPiattv() );
        apeDACConces.setPpa( dto.getPpa() );
        apeDACConces.setInchez( dto.getInchez() );
        apeDACConces.setDverb( dto.getDverb() );
        apeDACConces.setNpredin( dto.getNpredin() );
        apeDACConces.setDpredin( dto.getDpredin() );
        apeDACConces.setNnocon( dto.getNnocon() );
        apeDACConces.setDradem( dto.getDradem() );
        apeDACConces.setDsadem( dto.getDsadem() );
        apeDACConces.setCommis( dto.getCommis() );
        apeDACConces.setDpcomm( dto.getDpcomm() );
        apeDACConces.setDprom( dto.getDprom() );
        apeDACConces.setNote( dto.getNote() );
        apeDACConces.setDprdenca( dto.getDprdenca() );
        apeDACConces.setTotinte( dto.getTotinte() );
        apeDACConces.setTotistr( dto.getTotistr() );
        apeDACConces.setTotpmot( dto.getTotpmot() );
        // ElementoDocumentale and every EleDoc link, current or Old, are resolved as
        // DocDACDocumenti, while IdNridon just below is resolved as ProDACProtocollo. The class
        // argument is the only thing that tells resolve which record type to build.
        apeDACConces.setElementoDocumentale( cdtMapper.resolve( dto.getElementoDocumentale(), DocDACDocumenti.class ) );
        apeDACConces.setProgettista( dto.getProgettista() );
        apeDACConces.setUltlav( dto.getUltlav() );
        apeDACConces.setIdNridon( cdtMapper.resolve( dto.getIdNridon(), ProDACProtocollo.class ) );
        apeDACConces.setDridon( dto.getDridon() );
        apeDACConces.setNridon( dto.getNridon() );
        // Titolario is the only link resolved as ProDACTitolario.
        apeDACConces.setTitolario( cdtMapper.resolve( dto.getTitolario(), ProDACTitolario.class ) );
        apeDACConces.setEleDocNpredin( cdtMapper.resolve( dto.getEleDocNpredin(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNridon( cdtMapper.resolve( dto.getEleDocNridon(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNnocon( cdtMapper.resolve( dto.getEleDocNnocon(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocCategca( cdtMapper.resolve( dto.getEleDocCategca(), DocDACDocumenti.class ) );
        apeDACConces.setProven( dto.getProven() );
        apeDACConces.setElementoDocumentaleOld( cdtMapper.resolve( dto.getElementoDocumentaleOld(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNpredinOld( cdtMapper.resolve( dto.getEleDocNpredinOld(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNridonOld( cdtMapper.resolve( dto.getEleDocNridonOld(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNnoconOld( cdtMapper.resolve( dto.getEleDocNnoconOld(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocCategcaOld( cdtMapper.resolve( dto.getEleDocCategcaOld(), DocDACDocumenti.class ) );
        // IdNumdin is a protocol link (ProDACProtocollo), while EleDocNumdin and EleDocNumdinOld
        // are document links (DocDACDocumenti), even though the three share a suffix.
        apeDACConces.setIdNumdin( cdtMapper.resolve( dto.getIdNumdin(), ProDACProtocollo.class ) );
        apeDACConces.setEleDocNumdin( cdtMapper.resolve( dto.getEleDocNumdin(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNumdinOld( cdtMapper.resolve( dto.getEleDocNumdinOld(), DocDACDocumenti.class ) );
        apeDACConces.setDatdin( dto.getDatdin() );
        apeDACConces.setNumdin( dto.getNumdin() );
        apeDACConces.setFascon( dto.getFascon() );
        apeDACConces.setComuneIstatDesc( dto.getComuneIstatDesc() );
        apeDACConces.setFlgDaBonificare( dto.getFlgDaBonificare() );
        apeDACConces.setCodiceFascicolo( dto.getCodiceFascicolo() );
        apeDACConces.setProtocolloSicra( dto.isProtocolloSicra() );
        // IdNavvpro resolves as a protocol and EleDocNavvpro as a document, the same split used
        // for the Numdin fields.
        apeDACConces.setIdNavvpro( cdtMapper.resolve( dto.getIdNavvpro(), ProDACProtocollo.class ) );
        apeDACConces.setEleDocNavvpro( cdtMapper.resolve( dto.getEleDocNavvpro(), DocDACDocumenti.class ) );
        apeDACConces.setDavvpro( dto.getDavvpro() );
        apeDACConces.setNavvpro( dto.getNavvpro() );
        apeDACConces.setCodpra( dto.getCodpra() );
        apeDACConces.setDatpre( dto.getDatpre() );
        apeDACConces.setTipsor( dto.getTipsor() );
        apeDACConces.setPesosor( dto.getPesosor() );
        apeDACConces.setAppPrefix( dto.getAppPrefix() );
        // Pratica resolves as PraDACPratiche. Every PraDoc link, including PraDocDinnprarr further
        // down, resolves as PraDACPraticheDocumenti.
        apeDACConces.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        apeDACConces.setPraDocNavvpro( cdtMapper.resolve( dto.getPraDocNavvpro(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNumdin( cdtMapper.resolve( dto.getPraDocNumdin(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNpredin( cdtMapper.resolve( dto.getPraDocNpredin(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNnocon( cdtMapper.resolve( dto.getPraDocNnocon(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNridon( cdtMapper.resolve( dto.getPraDocNridon(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocCategca( cdtMapper.resolve( dto.getPraDocCategca(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setAreacom( dto.getAreacom() );
        apeDACConces.setPraDocNconc( cdtMapper.resolve( dto.getPraDocNconc(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNumdiniego( cdtMapper.resolve( dto.getPraDocNumdiniego(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setNumdiniego( dto.getNumdiniego() );
        apeDACConces.setAdridon( dto.getAdridon() );
        apeDACConces.setAdnocon( dto.getAdnocon() );
        apeDACConces.setCodEdi( dto.getCodEdi() );
        apeDACConces.setSitconOld( dto.getSitconOld() );
        apeDACConces.setSitconNew( dto.getSitconNew() );
        apeDACConces.setDareli( dto.getDareli() );
        // Autoce is the last of the six Boolean flags written back as a string, again skipped when
        // the DTO value is null.
        if ( dto.getAutoce() != null ) {
            apeDACConces.setAutoce( String.valueOf( dto.getAutoce() ) );
        }
        apeDACConces.setEleDocNavvproOld( cdtMapper.resolve( dto.getEleDocNavvproOld(), DocDACDocumenti.class ) );
        apeDACConces.setApplicazione( dto.getApplicazione() );
        apeDACConces.setCodiceTrasco( dto.getCodiceTrasco() );
        apeDACConces.setSitconDes( dto.getSitconDes() );
        apeDACConces.setTipopeDes( dto.getTipopeDes() );
        apeDACConces.setDscaavv( dto.getDscaavv() );
        apeDACConces.setVersione( dto.getVersione() );
        apeDACConces.setTariffaOsap( dto.getTariffaOsap() );
        apeDACConces.setValiditaDalOsap( dto.getValiditaDalOsap() );
        apeDACConces.setValiditaAlOsap( dto.getValiditaAlOsap() );
        apeDACConces.setQuantitaOsap( dto.getQuantitaOsap() );
        apeDACConces.setAttivitaOsap( dto.getAttivitaOsap() );
        apeDACConces.setPraDocDinnprarr( cdtMapper.resolve( dto.getPraDocDinnprarr(), PraDACPraticheDocumenti.class ) );
        // The six table-value links, IdProven through IdTipratDet, all resolve as PraDACTabellati.
        apeDACConces.setIdProven( cdtMapper.resolve( dto.getIdProven(), PraDACTabellati.class ) );
        apeDACConces.setIdTipope( cdtMapper.resolve( dto.getIdTipope(), PraDACTabellati.class ) );
        apeDACConces.setIdSitcon( cdtMapper.resolve( dto.getIdSitcon(), PraDACTabellati.class ) );
        apeDACConces.setIdTipcon( cdtMapper.resolve( dto.getIdTipcon(), PraDACTabellati.class ) );
        apeDACConces.setIdTipsor( cdtMapper.resolve( dto.getIdTipsor(), PraDACTabellati.class ) );
        apeDACConces.setIdTipratDet( cdtMapper.resolve( dto.getIdTipratDet(), PraDACTabellati.class ) );
        apeDACConces.setDindatricef( dto.getDindatricef() );
        apeDACConces.setDindscapre( dto.getDindscapre() );
        apeDACConces.setDinarridat( dto.getDinarridat() );
        apeDACConces.setDinnprarr( dto.getDinnprarr() );
        apeDACConces.setScollegaEsercizio( dto.isScollegaEsercizio() );
        apeDACConces.setIntestatario( dto.getIntestatario() );
        apeDACConces.setLocazione( dto.getLocazione() );
        apeDACConces.setFunzionario( dto.getFunzionario() );
        apeDACConces.setTecnico( dto.getTecnico() );
        apeDACConces.setIdUfficioResp( dto.getIdUfficioResp() );
        apeDACConces.setUfficioRespDes( dto.getUfficioRespDes() );
        apeDACConces.setFlgTraver( dto.getFlgTraver() );
        // DocCollegati resolves as DocDACCollegatiMaster. MasterId next to it is copied as a plain
        // value, as in toDTO.
        apeDACConces.setDocCollegati( cdtMapper.resolve( dto.getDocCollegati(), DocDACCollegatiMaster.class ) );
        apeDACConces.setMasterId( dto.getMasterId() );
        apeDACConces.setDaKmViacon( dto.getDaKmViacon() );
        apeDACConces.setPosizioneViacon( dto.getPosizioneViacon() );
        apeDACConces.setCodiceOsap( dto.getCodiceOsap() );
        apeDACConces.setOmedic( dto.getOmedic() );
        apeDACConces.setTipconDes( dto.getTipconDes() );
        apeDACConces.setBlconeri( dto.getBlconeri() );
        apeDACConces.setTipratDet( dto.getTipratDet() );
        apeDACConces.setDscriccds( dto.getDscriccds() );
        apeDACConces.setFlgReadonly( dto.getFlgReadonly() );

        // The inherited hook sees the record only after every field has been written.
        // resolveCountUpd runs after it; by then countUpd has already been copied from the DTO, so
        // this static step receives both the DTO and a record that carries the DTO's counter.
        calledWithSourceAndTarget(dto, apeDACConces);
        CdtMapper.resolveCountUpd( dto, apeDACConces );
        return apeDACConces;
    }

    /**
     * Converts a DTO array into a record array of the same length, keeping order. A null array
     * gives null and null elements give null slots. Unlike the DTO direction, there is no batch
     * call before the loop.
     */
    @Override
    public ApeDACConces[] toDAC(ApeDTOConces[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACConces[] apeDACConcesTmp = new ApeDACConces[dtos.length];
        int i = 0;
        for ( ApeDTOConces apeDTOConces : dtos ) {
            // Each element goes through toDAC, so each record comes from its own lookup call, and
            // a WebException from any element abandons the whole array.
            apeDACConcesTmp[i] = toDAC( apeDTOConces );
            i++;
        }

        return apeDACConcesTmp;
    }

    /**
     * List form of the DTO-to-DAC conversion. Null gives null, and an ArrayList sized to the
     * source is filled in iteration order, one toDAC call per element.
     */
    @Override
    public List<ApeDACConces> toDAC(List<ApeDTOConces> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACConces> list = new ArrayList<ApeDACConces>( dtos.size() );
        for ( ApeDTOConces apeDTOConces : dtos ) {
            list.add( toDAC( apeDTOConces ) );
        }

        return list;
    }

    /**
     * Array in, list out: capacity comes from dtos.length, and entry k is the conversion of array
     * slot k.
     */
    @Override
    public List<ApeDACConces> toDACList(ApeDTOConces[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACConces> list = new ArrayList<ApeDACConces>( dtos.length );
        for ( ApeDTOConces apeDTOConces : dtos ) {
            list.add( toDAC( apeDTOConces ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is taken from dtos.size() before the loop, and i places
     * each converted record in the next slot.
     */
    @Override
    public ApeDACConces[] toDACArray(List<ApeDTOConces> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACConces[] apeDACConcesTmp = new ApeDACConces[dtos.size()];
        int i = 0;
        for ( ApeDTOConces apeDTOConces : dtos ) {
            apeDACConcesTmp[i] = toDAC( apeDTOConces );
            i++;
        }

        return apeDACConcesTmp;
    }

    /**
     * Writes a DTO into a record the caller already holds, instead of one obtained from lookup,
     * and returns that same record. A null dto returns null and leaves the given record untouched,
     * so a caller that uses the return value gets null rather than its own object in that case.
     * The record must be non-null whenever dto is non-null, because the setters call methods on it
     * directly.
     */
    @Override
    public ApeDACConces copyFieldsFromDtoToDac(ApeDTOConces dto, ApeDACConces apeDACConces) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // From this point the steps match toDAC step for step: resolveFakeProxy, the same
        // assignments with the same resolve classes, then the hook and resolveCountUpd. A field
        // added to or removed from toDAC needs the same change here.
        cdtMapper.resolveFakeProxy( dto, apeDACConces );
        apeDACConces.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACConces.setPkid( dto.getPkid() );
        apeDACConces.setCRUD( dto.getCRUD() );
        apeDACConces.setDataIns( dto.getDataIns() );
        apeDACConces.setDataUpd( dto.getDataUpd() );
        // As in toDAC, the user-log DTOs become Long ids, and each link below is resolved with the
        // same class used there.
        apeDACConces.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACConces.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACConces.setCountUpd( dto.getCountUpd() );
        apeDACConces.setPraril( cdtMapper.resolve( dto.getPraril(), UtrDACUtentiruoli.class ) );
        apeDACConces.setPrarit( cdtMapper.resolve( dto.getPrarit(), An1DACAnagrafeUnica.class ) );
        apeDACConces.setIdNprot( cdtMapper.resolve( dto.getIdNprot(), ProDACProtocollo.class ) );
        apeDACConces.setIdPrintd( cdtMapper.resolve( dto.getIdPrintd(), ProDACProtocollo.class ) );
        apeDACConces.setIdNuprsu( cdtMapper.resolve( dto.getIdNuprsu(), ProDACProtocollo.class ) );
        apeDACConces.setIdCategca( cdtMapper.resolve( dto.getIdCategca(), ProDACProtocollo.class ) );
        apeDACConces.setIdNpredin( cdtMapper.resolve( dto.getIdNpredin(), ProDACProtocollo.class ) );
        apeDACConces.setIdNnocon( cdtMapper.resolve( dto.getIdNnocon(), ProDACProtocollo.class ) );
        apeDACConces.setNprat( dto.getNprat() );
        apeDACConces.setCprat( dto.getCprat() );
        apeDACConces.setPraanno( dto.getPraanno() );
        apeDACConces.setPrann( dto.getPrann() );
        apeDACConces.setPraest( dto.getPraest() );
        apeDACConces.setComuneIstat( dto.getComuneIstat() );
        apeDACConces.setSitcon( dto.getSitcon() );
        apeDACConces.setTiprat( dto.getTiprat() );
        apeDACConces.setTipratGrp( dto.getTipratGrp() );
        apeDACConces.setTipope( dto.getTipope() );
        apeDACConces.setTipcon( dto.getTipcon() );
        apeDACConces.setNprot( dto.getNprot() );
        apeDACConces.setDprotd( dto.getDprotd() );
        apeDACConces.setDricid( dto.getDricid() );
        apeDACConces.setDinted1( dto.getDinted1() );
        apeDACConces.setPrintd( dto.getPrintd() );
        apeDACConces.setOggett( dto.getOggett() );
        apeDACConces.setDtprsu( dto.getDtprsu() );
        apeDACConces.setNuprsu( dto.getNuprsu() );
        // The same Boolean-to-string rule as in toDAC. A null DTO flag leaves the caller's record
        // holding its previous string for that field.
        if ( dto.getCtrcamp() != null ) {
            apeDACConces.setCtrcamp( String.valueOf( dto.getCtrcamp() ) );
        }
        apeDACConces.setNotDom( dto.getNotDom() );
        apeDACConces.setDscari( dto.getDscari() );
        apeDACConces.setDscais( dto.getDscais() );
        apeDACConces.setDscasa( dto.getDscasa() );
        apeDACConces.setDsprom( dto.getDsprom() );
        apeDACConces.setDsccon( dto.getDsccon() );
        apeDACConces.setDtecon( dto.getDtecon() );
        apeDACConces.setDdecon( dto.getDdecon() );
        apeDACConces.setDsca39( dto.getDsca39() );
        apeDACConces.setDateff( dto.getDateff() );
        apeDACConces.setLdsver( dto.getLdsver() );
        if ( dto.getSilass() != null ) {
            apeDACConces.setSilass( String.valueOf( dto.getSilass() ) );
        }
        apeDACConces.setDproaut( dto.getDproaut() );
        apeDACConces.setDrelfin( dto.getDrelfin() );
        apeDACConces.setDprd1091( dto.getDprd1091() );
        apeDACConces.setDprd4690( dto.getDprd4690() );
        apeDACConces.setDinlav( dto.getDinlav() );
        apeDACConces.setCategca( dto.getCategca() );
        apeDACConces.setDatvar( dto.getDatvar() );
        apeDACConces.setDproro( dto.getDproro() );
        apeDACConces.setDnscad( dto.getDnscad() );
        apeDACConces.setRilabu( dto.getRilabu() );
        apeDACConces.setNotGes( dto.getNotGes() );
        apeDACConces.setSana39( dto.getSana39() );
        apeDACConces.setDsin39( dto.getDsin39() );
        apeDACConces.setTdiffid( dto.getTdiffid() );
        apeDACConces.setDadinc( dto.getDadinc() );
        apeDACConces.setOggetc( dto.getOggetc() );
        apeDACConces.setNconc( dto.getNconc() );
        apeDACConces.setDnocon( dto.getDnocon() );
        apeDACConces.setScapro( dto.getScapro() );
        apeDACConces.setDricon( dto.getDricon() );
        apeDACConces.setDritic( dto.getDritic() );
        apeDACConces.setNotril( dto.getNotril() );
        apeDACConces.setDaproget( dto.getDaproget() );
        apeDACConces.setNprotapp( dto.getNprotapp() );
        apeDACConces.setDinpubbl( dto.getDinpubbl() );
        apeDACConces.setDfipubbl( dto.getDfipubbl() );
        // Emdiff, Elsett and El3mes are each checked separately. Only the non-null ones overwrite
        // the caller's values.
        if ( dto.getEmdiff() != null ) {
            apeDACConces.setEmdiff( String.valueOf( dto.getEmdiff() ) );
        }
        if ( dto.getElsett() != null ) {
            apeDACConces.setElsett( String.valueOf( dto.getElsett() ) );
        }
        if ( dto.getEl3mes() != null ) {
            apeDACConces.setEl3mes( String.valueOf( dto.getEl3mes() ) );
        }
        apeDACConces.setNconcNn( dto.getNconcNn() );
        apeDACConces.setEsitovar( dto.getEsitovar() );
        apeDACConces.setTotsosp( dto.getTotsosp() );
        apeDACConces.setSuplot( dto.getSuplot() );
        apeDACConces.setInterv( dto.getInterv() );
        apeDACConces.setPrimac( dto.getPrimac() );
        apeDACConces.setProgrint( dto.getProgrint() );
        apeDACConces.setNoteca( dto.getNoteca() );
        apeDACConces.setSupurb( dto.getSupurb() );
        apeDACConces.setDaparnp( dto.getDaparnp() );
        apeDACConces.setDpaprnp( dto.getDpaprnp() );
        apeDACConces.setDpaprnpi( dto.getDpaprnpi() );
        apeDACConces.setSupverde( dto.getSupverde() );
        apeDACConces.setIndfon( dto.getIndfon() );
        apeDACConces.setPiattv( dto.getPiattv() );
        apeDACConces.setPpa( dto.getPpa() );
        apeDACConces.setInchez( dto.getInchez() );
        apeDACConces.setDverb( dto.getDverb() );
        apeDACConces.setNpredin( dto.getNpredin() );
        apeDACConces.setDpredin( dto.getDpredin() );
        apeDACConces.setNnocon( dto.getNnocon() );
        apeDACConces.setDradem( dto.getDradem() );
        apeDACConces.setDsadem( dto.getDsadem() );
        apeDACConces.setCommis( dto.getCommis() );
        apeDACConces.setDpcomm( dto.getDpcomm() );
        apeDACConces.setDprom( dto.getDprom() );
        apeDACConces.setNote( dto.getNote() );
        apeDACConces.setDprdenca( dto.getDprdenca() );
        apeDACConces.setTotinte( dto.getTotinte() );
        apeDACConces.setTotistr( dto.getTotistr() );
        apeDACConces.setTotpmot( dto.getTotpmot() );
        // The document links resolve as DocDACDocumenti and IdNridon as ProDACProtocollo, exactly
        // as in toDAC. A field whose DTO value is null is still assigned whatever resolve returns
        // for it.
        apeDACConces.setElementoDocumentale( cdtMapper.resolve( dto.getElementoDocumentale(), DocDACDocumenti.class ) );
        apeDACConces.setProgettista( dto.getProgettista() );
        apeDACConces.setUltlav( dto.getUltlav() );
        apeDACConces.setIdNridon( cdtMapper.resolve( dto.getIdNridon(), ProDACProtocollo.class ) );
        apeDACConces.setDridon( dto.getDridon() );
        apeDACConces.setNridon( dto.getNridon() );
        apeDACConces.setTitolario( cdtMapper.resolve( dto.getTitolario(), ProDACTitolario.class ) );
        apeDACConces.setEleDocNpredin( cdtMapper.resolve( dto.getEleDocNpredin(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNridon( cdtMapper.resolve( dto.getEleDocNridon(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNnocon( cdtMapper.resolve( dto.getEleDocNnocon(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocCategca( cdtMapper.resolve( dto.getEleDocCategca(), DocDACDocumenti.class ) );
        apeDACConces.setProven( dto.getProven() );
        apeDACConces.setElementoDocumentaleOld( cdtMapper.resolve( dto.getElementoDocumentaleOld(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNpredinOld( cdtMapper.resolve( dto.getEleDocNpredinOld(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNridonOld( cdtMapper.resolve( dto.getEleDocNridonOld(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNnoconOld( cdtMapper.resolve( dto.getEleDocNnoconOld(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocCategcaOld( cdtMapper.resolve( dto.getEleDocCategcaOld(), DocDACDocumenti.class ) );
        apeDACConces.setIdNumdin( cdtMapper.resolve( dto.getIdNumdin(), ProDACProtocollo.class ) );
        apeDACConces.setEleDocNumdin( cdtMapper.resolve( dto.getEleDocNumdin(), DocDACDocumenti.class ) );
        apeDACConces.setEleDocNumdinOld( cdtMapper.resolve( dto.getEleDocNumdinOld(), DocDACDocumenti.class ) );
        apeDACConces.setDatdin( dto.getDatdin() );
        apeDACConces.setNumdin( dto.getNumdin() );
        apeDACConces.setFascon( dto.getFascon() );
        apeDACConces.setComuneIstatDesc( dto.getComuneIstatDesc() );
        apeDACConces.setFlgDaBonificare( dto.getFlgDaBonificare() );
        apeDACConces.setCodiceFascicolo( dto.getCodiceFascicolo() );
        apeDACConces.setProtocolloSicra( dto.isProtocolloSicra() );
        apeDACConces.setIdNavvpro( cdtMapper.resolve( dto.getIdNavvpro(), ProDACProtocollo.class ) );
        apeDACConces.setEleDocNavvpro( cdtMapper.resolve( dto.getEleDocNavvpro(), DocDACDocumenti.class ) );
        apeDACConces.setDavvpro( dto.getDavvpro() );
        apeDACConces.setNavvpro( dto.getNavvpro() );
        apeDACConces.setCodpra( dto.getCodpra() );
        apeDACConces.setDatpre( dto.getDatpre() );
        apeDACConces.setTipsor( dto.getTipsor() );
        apeDACConces.setPesosor( dto.getPesosor() );
        apeDACConces.setAppPrefix( dto.getAppPrefix() );
        // Pratica and the PraDoc links resolve as PraDACPratiche and PraDACPraticheDocumenti, the
        // same choices as in toDAC.
        apeDACConces.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        apeDACConces.setPraDocNavvpro( cdtMapper.resolve( dto.getPraDocNavvpro(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNumdin( cdtMapper.resolve( dto.getPraDocNumdin(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNpredin( cdtMapper.resolve( dto.getPraDocNpredin(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNnocon( cdtMapper.resolve( dto.getPraDocNnocon(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNridon( cdtMapper.resolve( dto.getPraDocNridon(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocCategca( cdtMapper.resolve( dto.getPraDocCategca(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setAreacom( dto.getAreacom() );
        apeDACConces.setPraDocNconc( cdtMapper.resolve( dto.getPraDocNconc(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setPraDocNumdiniego( cdtMapper.resolve( dto.getPraDocNumdiniego(), PraDACPraticheDocumenti.class ) );
        apeDACConces.setNumdiniego( dto.getNumdiniego() );
        apeDACConces.setAdridon( dto.getAdridon() );
        apeDACConces.setAdnocon( dto.getAdnocon() );
        apeDACConces.setCodEdi( dto.getCodEdi() );
        apeDACConces.setSitconOld( dto.getSitconOld() );
        apeDACConces.setSitconNew( dto.getSitconNew() );
        apeDACConces.setDareli( dto.getDareli() );
        // Autoce is skipped when null, so the caller's record keeps its old string for it.
        if ( dto.getAutoce() != null ) {
            apeDACConces.setAutoce( String.valueOf( dto.getAutoce() ) );
        }
        apeDACConces.setEleDocNavvproOld( cdtMapper.resolve( dto.getEleDocNavvproOld(), DocDACDocumenti.class ) );
        apeDACConces.setApplicazione( dto.getApplicazione() );
        apeDACConces.setCodiceTrasco( dto.getCodiceTrasco() );
        apeDACConces.setSitconDes( dto.getSitconDes() );
        apeDACConces.setTipopeDes( dto.getTipopeDes() );
        apeDACConces.setDscaavv( dto.getDscaavv() );
        apeDACConces.setVersione( dto.getVersione() );
        apeDACConces.setTariffaOsap( dto.getTariffaOsap() );
        apeDACConces.setValiditaDalOsap( dto.getValiditaDalOsap() );
        apeDACConces.setValiditaAlOsap( dto.getValiditaAlOsap() );
        apeDACConces.setQuantitaOsap( dto.getQuantitaOsap() );
        apeDACConces.setAttivitaOsap( dto.getAttivitaOsap() );
        apeDACConces.setPraDocDinnprarr( cdtMapper.resolve( dto.getPraDocDinnprarr(), PraDACPraticheDocumenti.class ) );
        // The six table-value links resolve as PraDACTabellati here too.
        apeDACConces.setIdProven( cdtMapper.resolve( dto.getIdProven(), PraDACTabellati.class ) );
        apeDACConces.setIdTipope( cdtMapper.resolve( dto.getIdTipope(), PraDACTabellati.class ) );
        apeDACConces.setIdSitcon( cdtMapper.resolve( dto.getIdSitcon(), PraDACTabellati.class ) );
        apeDACConces.setIdTipcon( cdtMapper.resolve( dto.getIdTipcon(), PraDACTabellati.class ) );
        apeDACConces.setIdTipsor( cdtMapper.resolve( dto.getIdTipsor(), PraDACTabellati.class ) );
        apeDACConces.setIdTipratDet( cdtMapper.resolve( dto.getIdTipratDet(), PraDACTabellati.class ) );
        apeDACConces.setDindatricef( dto.getDindatricef() );
        apeDACConces.setDindscapre( dto.getDindscapre() );
        apeDACConces.setDinarridat( dto.getDinarridat() );
        apeDACConces.setDinnprarr( dto.getDinnprarr() );
        apeDACConces.setScollegaEsercizio( dto.isScollegaEsercizio() );
        apeDACConces.setIntestatario( dto.getIntestatario() );
        apeDACConces.setLocazione( dto.getLocazione() );
        apeDACConces.setFunzionario( dto.getFunzionario() );
        apeDACConces.setTecnico( dto.getTecnico() );
        apeDACConces.setIdUfficioResp( dto.getIdUfficioResp() );
        apeDACConces.setUfficioRespDes( dto.getUfficioRespDes() );
        apeDACConces.setFlgTraver( dto.getFlgTraver() );
        apeDACConces.setDocCollegati( cdtMapper.resolve( dto.getDocCollegati(), DocDACCollegatiMaster.class ) );
        apeDACConces.setMasterId( dto.getMasterId() );
        apeDACConces.setDaKmViacon( dto.getDaKmViacon() );
        apeDACConces.setPosizioneViacon( dto.getPosizioneViacon() );
        apeDACConces.setCodiceOsap( dto.getCodiceOsap() );
        apeDACConces.setOmedic( dto.getOmedic() );
        apeDACConces.setTipconDes( dto.getTipconDes() );
        apeDACConces.setBlconeri( dto.getBlconeri() );
        apeDACConces.setTipratDet( dto.getTipratDet() );
        apeDACConces.setDscriccds( dto.getDscriccds() );
        apeDACConces.setFlgReadonly( dto.getFlgReadonly() );

        // The same closing pair as in toDAC, in the same order: the hook sees the finished record,
        // then resolveCountUpd sees a record that already carries the DTO's counter.
        calledWithSourceAndTarget(dto, apeDACConces);
        CdtMapper.resolveCountUpd( dto, apeDACConces );
        // The caller's own object is returned, not a copy, so the returned value and the argument
        // are the same instance.
        return apeDACConces;
    }
}
