/*
 * Converts between PubDACParametriGenerali data objects and
 * PubDTOParametriGeneraliStampaProvvedimento DTOs, copying the same fields in both directions for
 * single objects, arrays and lists. The single-object toDTO and toDAC do all the field copying,
 * and every array and list variant checks for null, allocates a container of the input's size and
 * calls them element by element in input order. In the DTO direction, cdtMapper may first supply
 * an existing object, and the collection variants call loadUserLogCache before their loop. In the
 * DAC direction, toDAC takes its target from cdtMapper.lookup, while copyFieldsFromDtoToDac writes
 * into a DAC the caller already holds.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaProvvedimento;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides each conversion declared by its parent mapper; the two helper fields below are its
 * only state, so one instance can serve repeated conversions.
 */
public class PubParametriGeneraliStampaProvvedimentoMapperImpl extends
PubParametriGeneraliStampaProvvedimentoMapper {

  /**
   * Obtained once per instance through the MapStruct factory and shared by every method; CdtMapper
   * is also called statically below for toCdtDTOPkLite, resolveToString and resolveCountUpd.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
  /**
   * Converts the messages container in both directions: toMsgDTOContainer when building a DTO,
   * toMsgDacContainer when building or filling a DAC.
   */
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

  /**
   * Builds one DTO; the array and list variants delegate here, so a change to the field list
   * affects every DTO-producing method.
   */
  @Override
  public PubDTOParametriGeneraliStampaProvvedimento toDTO(PubDACParametriGenerali pubDAC) throws WebException {
    // A null source gives a null result, which is how null elements of an input array or list end
    // up as null slots in the output.
    if ( pubDAC == null ) {
      return null;
    }
        
    PubDTOParametriGeneraliStampaProvvedimento pubDTOParametriGeneraliStampaProvvedimento = new PubDTOParametriGeneraliStampaProvvedimento();
        
    // The fresh, still-empty DTO and the source go to resolveProxy first; only a null result lets
    // the full field copy below run.
    PubDTOParametriGeneraliStampaProvvedimento target = cdtMapper.resolveProxy( pubDTOParametriGeneraliStampaProvvedimento, pubDAC );
    if ( target != null ) {
      // Returns the object resolveProxy supplied as is, so none of the messages, audit or
      // print-setting fields below are copied onto it.
      return target;
    }
        
    // Messages are set before the plain fields, though none of the setters below read them.
    pubDTOParametriGeneraliStampaProvvedimento.setMessages( msgMessagesMapper.toMsgDTOContainer(pubDAC.getMessages()) );

    pubDTOParametriGeneraliStampaProvvedimento.setCRUD( pubDAC.getCRUD() );
    pubDTOParametriGeneraliStampaProvvedimento.setPkid( pubDAC.getPkid() );
    pubDTOParametriGeneraliStampaProvvedimento.setDataIns( pubDAC.getDataIns() );
    // Insert and update user ids are turned into user-log DTOs here, and toDAC turns them back
    // with resolve(..., Long.class), so the DAC side holds a Long while the DTO holds a user-log
    // object.
    pubDTOParametriGeneraliStampaProvvedimento.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( pubDAC.getIdUtenteIns() ) );
    pubDTOParametriGeneraliStampaProvvedimento.setDataUpd( pubDAC.getDataUpd() );
    pubDTOParametriGeneraliStampaProvvedimento.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( pubDAC.getIdUtenteUpd() ) );
    pubDTOParametriGeneraliStampaProvvedimento.setCountUpd( pubDAC.getCountUpd() );
    pubDTOParametriGeneraliStampaProvvedimento.setIntestCcProvv1( pubDAC.getIntestCcProvv1() );
    pubDTOParametriGeneraliStampaProvvedimento.setCcProvv( pubDAC.getCcProvv() );
    pubDTOParametriGeneraliStampaProvvedimento.setIntestCcProvv2( pubDAC.getIntestCcProvv2() );
    pubDTOParametriGeneraliStampaProvvedimento.setCodiceIbanProvv( pubDAC.getCodiceIbanProvv() );
    pubDTOParametriGeneraliStampaProvvedimento.setAutPostaleProvv( pubDAC.getAutPostaleProvv() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStpSfongoBollViol( pubDAC.getFlgStpSfongoBollViol() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStpComumeDestViol( pubDAC.getFlgStpComumeDestViol() );
    pubDTOParametriGeneraliStampaProvvedimento.setTipoStpViolRid( pubDAC.getTipoStpViolRid() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStpCcIntestViol( pubDAC.getFlgStpCcIntestViol() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStmpCodiceIbanProvv( pubDAC.getFlgStmpCodiceIbanProvv() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStpLogo( pubDAC.getFlgStpLogo() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStmpNoteProvv( pubDAC.getFlgStmpNoteProvv() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStpNumGenProvv( pubDAC.getFlgStpNumGenProvv() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStmpDettProvv( pubDAC.getFlgStmpDettProvv() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStpProvvDettPersonal( pubDAC.getFlgStpProvvDettPersonal() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStampaProvvUnico( pubDAC.getFlgStampaProvvUnico() );
    // The cast requires the DAC's getRespProc value to be a CdtDACPkBaseClass at runtime; it is
    // reduced to a lite primary-key DTO, and toDAC rebuilds an OrgDACOrganigramma from it.
    pubDTOParametriGeneraliStampaProvvedimento.setRespProc( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) pubDAC.getRespProc() ) );
    pubDTOParametriGeneraliStampaProvvedimento.setLeggeFirmaFunz( pubDAC.getLeggeFirmaFunz() );
    pubDTOParametriGeneraliStampaProvvedimento.setCaricaRespProc( pubDAC.getCaricaRespProc() );
    pubDTOParametriGeneraliStampaProvvedimento.setLeggeFirmaResp( pubDAC.getLeggeFirmaResp() );
    pubDTOParametriGeneraliStampaProvvedimento.setInfoPrivacy( pubDAC.getInfoPrivacy() );
    pubDTOParametriGeneraliStampaProvvedimento.setTestoFinaleProvv( pubDAC.getTestoFinaleProvv() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocDescrizione( pubDAC.getFlgDettDocDescrizione() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocMessaggio( pubDAC.getFlgDettDocMessaggio() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocCategoria( pubDAC.getFlgDettDocCategoria() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocTipo( pubDAC.getFlgDettDocTipo() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocAccesso( pubDAC.getFlgDettDocAccesso() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocCatSpe( pubDAC.getFlgDettDocCatSpe() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocAspetto( pubDAC.getFlgDettDocAspetto() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocCarattere( pubDAC.getFlgDettDocCarattere() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocProprieta( pubDAC.getFlgDettDocProprieta() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocFacciate( pubDAC.getFlgDettDocFacciate() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocQta( pubDAC.getFlgDettDocQta() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocTarga( pubDAC.getFlgDettDocTarga() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocEsenzione( pubDAC.getFlgDettDocEsenzione() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocRiduzione( pubDAC.getFlgDettDocRiduzione() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocNote( pubDAC.getFlgDettDocNote() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocAutorizzazione( pubDAC.getFlgDettDocAutorizzazione() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgDettDocPratica( pubDAC.getFlgDettDocPratica() );
    pubDTOParametriGeneraliStampaProvvedimento.setFlgStmpRespProc( pubDAC.getFlgStmpRespProc() );
    // Runs after every field has been set, so it receives the fully populated DTO together with
    // the source DAC; the DAC must be a CdtDACPkBaseClass for the cast to succeed.
    CdtMapper.resolveToString(pubDTOParametriGeneraliStampaProvvedimento, (CdtDACPkBaseClass) pubDAC);
    return pubDTOParametriGeneraliStampaProvvedimento;
  }
	
  /**
   * Array-to-array form; the result has the input's length and keeps its order.
   */
  @Override
  public PubDTOParametriGeneraliStampaProvvedimento[] toDTO(PubDACParametriGenerali[] pubDACArray) throws WebException {
    if ( pubDACArray == null ) {
      return null;
    }
    PubDTOParametriGeneraliStampaProvvedimento[] pubDTOParametriGeneraliStampaProvvedimentoTmp =
      new PubDTOParametriGeneraliStampaProvvedimento[ pubDACArray.length ];
    // Receives the still-empty output array and the whole input before any element is converted,
    // so whatever it prepares is in place for the toCdtDTOUserLog calls made per element.
    cdtMapper.loadUserLogCache(pubDTOParametriGeneraliStampaProvvedimentoTmp, pubDACArray );
    // A separate index is kept because the for-each loop has none; for an input of [a, null, c]
    // the result is [dtoA, null, dtoC].
    int i = 0;
    for ( PubDACParametriGenerali pubDACParametriGenerali : pubDACArray ) {
      pubDTOParametriGeneraliStampaProvvedimentoTmp[ i ] = this.toDTO( pubDACParametriGenerali );
      i++;
    }
    return pubDTOParametriGeneraliStampaProvvedimentoTmp;
  }
	
  /**
   * List-to-list form; elements are appended in iteration order, one per input element, nulls
   * included.
   */
  @Override
  public List<PubDTOParametriGeneraliStampaProvvedimento> toDTO(List<PubDACParametriGenerali> pubDACList) throws WebException {
    if ( pubDACList == null ) {
      return null;
    }
    List<PubDTOParametriGeneraliStampaProvvedimento> list =
      new ArrayList<PubDTOParametriGeneraliStampaProvvedimento>( pubDACList.size() );
    cdtMapper.loadUserLogCache(list, pubDACList );
    for ( PubDACParametriGenerali pubDACParametriGenerali : pubDACList ) {
      list.add( toDTO( pubDACParametriGenerali ) );
    }
    return list;
  }
	
  /**
   * Array-to-list form, using the same preload-then-convert order as the other collection
   * variants.
   */
  @Override
  public List<PubDTOParametriGeneraliStampaProvvedimento> toDTOList(PubDACParametriGenerali[] pubDACArray) throws WebException {
    if ( pubDACArray == null ) {
      return null;
    }
    List<PubDTOParametriGeneraliStampaProvvedimento> list = new ArrayList<>( pubDACArray.length );
    cdtMapper.loadUserLogCache( list, pubDACArray );
    for ( PubDACParametriGenerali pubDACParametriGenerali : pubDACArray ) {
      list.add( toDTO(pubDACParametriGenerali) );
    }
    return list;
  }
	
  /**
   * List-to-array form; the array is sized from pubDACList.size() before iteration, so the list
   * must not change size while it is being converted.
   */
  @Override
  public PubDTOParametriGeneraliStampaProvvedimento[] toDTOArray(List<PubDACParametriGenerali> pubDACList) throws WebException {
    if ( pubDACList == null ) {
      return null;
    }
    PubDTOParametriGeneraliStampaProvvedimento[] pubDTOParametriGeneraliStampaProvvedimentoTmp =
      new PubDTOParametriGeneraliStampaProvvedimento[ pubDACList.size() ];
    cdtMapper.loadUserLogCache(pubDTOParametriGeneraliStampaProvvedimentoTmp, pubDACList );
    int i = 0;
    for ( PubDACParametriGenerali pubDACParametriGenerali : pubDACList ) {
      pubDTOParametriGeneraliStampaProvvedimentoTmp[ i ] = this.toDTO( pubDACParametriGenerali );
      i++;
    }
    return pubDTOParametriGeneraliStampaProvvedimentoTmp;
  }
	
  /**
   * Builds one DAC from a DTO; the DAC collection variants delegate here, and
   * copyFieldsFromDtoToDac repeats the same field list for a caller-supplied DAC, so new fields
   * need adding in both places.
   */
  @Override
  public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliStampaProvvedimento pubDTO) throws WebException {
    if ( pubDTO == null ) {
      return null;
    }
        
    // The target DAC comes from cdtMapper.lookup rather than a constructor; the setters below are
    // called on it directly, so this path expects a non-null result.
    PubDACParametriGenerali pubDACParametriGenerali = cdtMapper.lookup( pubDTO, PubDACParametriGenerali.class );
    // Called before any field is written, with the DAC cast to CdtDACPkBaseClass.
    cdtMapper.resolveFakeProxy(pubDTO, (CdtDACPkBaseClass) pubDACParametriGenerali );
        
    pubDACParametriGenerali.setMessages( msgMessagesMapper.toMsgDacContainer(pubDTO.getMessages()) );
        
    // Pkid and CRUD are copied from the DTO, unlike the DTO direction, which sets CRUD first; the
    // order of these plain setters has no effect on one another.
    pubDACParametriGenerali.setPkid( pubDTO.getPkid() );
    pubDACParametriGenerali.setCRUD( pubDTO.getCRUD() );
    pubDACParametriGenerali.setDataIns( pubDTO.getDataIns() );
    pubDACParametriGenerali.setDataUpd( pubDTO.getDataUpd() );
    // resolve converts the user-log DTO back to a Long id, the reverse of toCdtDTOUserLog in
    // toDTO.
    pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve( pubDTO.getIdUtenteIns(), Long.class ) );
    pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve( pubDTO.getIdUtenteUpd(), Long.class ) );
    pubDACParametriGenerali.setCountUpd( pubDTO.getCountUpd() );
    pubDACParametriGenerali.setCcProvv( pubDTO.getCcProvv() );
    pubDACParametriGenerali.setIntestCcProvv1( pubDTO.getIntestCcProvv1() );
    pubDACParametriGenerali.setIntestCcProvv2( pubDTO.getIntestCcProvv2() );
    pubDACParametriGenerali.setFlgStpLogo( pubDTO.getFlgStpLogo() );
    pubDACParametriGenerali.setFlgStpSfongoBollViol( pubDTO.getFlgStpSfongoBollViol() );
    pubDACParametriGenerali.setFlgStpCcIntestViol( pubDTO.getFlgStpCcIntestViol() );
    pubDACParametriGenerali.setFlgStpComumeDestViol( pubDTO.getFlgStpComumeDestViol() );
    pubDACParametriGenerali.setTipoStpViolRid( pubDTO.getTipoStpViolRid() );
    pubDACParametriGenerali.setFlgStpNumGenProvv( pubDTO.getFlgStpNumGenProvv() );
    // The lite reference on the DTO is resolved to an OrgDACOrganigramma, the type the DAC's
    // respProc setter receives.
    pubDACParametriGenerali.setRespProc( cdtMapper.resolve( pubDTO.getRespProc(),OrgDACOrganigramma.class ) );
    pubDACParametriGenerali.setCaricaRespProc( pubDTO.getCaricaRespProc() );
    pubDACParametriGenerali.setLeggeFirmaFunz( pubDTO.getLeggeFirmaFunz() );
    pubDACParametriGenerali.setLeggeFirmaResp( pubDTO.getLeggeFirmaResp() );
    pubDACParametriGenerali.setInfoPrivacy( pubDTO.getInfoPrivacy() );
    pubDACParametriGenerali.setTestoFinaleProvv( pubDTO.getTestoFinaleProvv() );
    pubDACParametriGenerali.setFlgStampaProvvUnico( pubDTO.getFlgStampaProvvUnico() );
    pubDACParametriGenerali.setFlgStmpDettProvv( pubDTO.getFlgStmpDettProvv() );
    pubDACParametriGenerali.setFlgStmpNoteProvv( pubDTO.getFlgStmpNoteProvv() );
    pubDACParametriGenerali.setCodiceIbanProvv( pubDTO.getCodiceIbanProvv() );
    pubDACParametriGenerali.setFlgStmpCodiceIbanProvv( pubDTO.getFlgStmpCodiceIbanProvv() );
    pubDACParametriGenerali.setFlgDettDocDescrizione( pubDTO.getFlgDettDocDescrizione() );
    pubDACParametriGenerali.setFlgDettDocMessaggio( pubDTO.getFlgDettDocMessaggio() );
    pubDACParametriGenerali.setFlgDettDocCategoria( pubDTO.getFlgDettDocCategoria() );
    pubDACParametriGenerali.setFlgDettDocTipo( pubDTO.getFlgDettDocTipo() );
    pubDACParametriGenerali.setFlgDettDocAccesso( pubDTO.getFlgDettDocAccesso() );
    pubDACParametriGenerali.setFlgDettDocCatSpe( pubDTO.getFlgDettDocCatSpe() );
    pubDACParametriGenerali.setFlgDettDocAspetto( pubDTO.getFlgDettDocAspetto() );
    pubDACParametriGenerali.setFlgDettDocCarattere( pubDTO.getFlgDettDocCarattere() );
    pubDACParametriGenerali.setFlgDettDocProprieta( pubDTO.getFlgDettDocProprieta() );
    pubDACParametriGenerali.setFlgDettDocFacciate( pubDTO.getFlgDettDocFacciate() );
    pubDACParametriGenerali.setFlgDettDocQta( pubDTO.getFlgDettDocQta() );
    pubDACParametriGenerali.setFlgDettDocTarga( pubDTO.getFlgDettDocTarga() );
    pubDACParametriGenerali.setFlgDettDocEsenzione( pubDTO.getFlgDettDocEsenzione() );
    pubDACParametriGenerali.setFlgDettDocRiduzione( pubDTO.getFlgDettDocRiduzione() );
    pubDACParametriGenerali.setFlgDettDocNote( pubDTO.getFlgDettDocNote() );
    pubDACParametriGenerali.setFlgDettDocAutorizzazione( pubDTO.getFlgDettDocAutorizzazione() );
    pubDACParametriGenerali.setFlgDettDocPratica( pubDTO.getFlgDettDocPratica() );
    pubDACParametriGenerali.setFlgStpProvvDettPersonal( pubDTO.getFlgStpProvvDettPersonal() );
    pubDACParametriGenerali.setAutPostaleProvv( pubDTO.getAutPostaleProvv() );
    pubDACParametriGenerali.setFlgStmpRespProc( pubDTO.getFlgStmpRespProc() );
    // Runs last, after countUpd and every other field have been copied, so it sees the DAC in its
    // final state for this conversion.
    CdtMapper.resolveCountUpd( pubDTO, pubDACParametriGenerali );
    return pubDACParametriGenerali;
  }
	
  /**
   * Array form of toDAC; unlike the DTO-direction variants, the DAC-direction collection methods
   * make no loadUserLogCache call before their loop.
   */
  @Override
  public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliStampaProvvedimento[] pubDTOArray) throws WebException {
    // A null array gives null; null elements become null slots, since toDAC returns null for a
    // null DTO.
    if ( pubDTOArray == null ) {
      return null;
    }
    PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[pubDTOArray.length];
    int i = 0;
    for ( PubDTOParametriGeneraliStampaProvvedimento pubDTOParametriGeneraliStampaProvvedimento : pubDTOArray ) {
      pubDACParametriGeneraliTmp[ i ] = this.toDAC( pubDTOParametriGeneraliStampaProvvedimento );
      i++;
    }
    return pubDACParametriGeneraliTmp;
  }
	
  /**
   * List form; output order and size match the input list, one toDAC call per element.
   */
  @Override
  public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliStampaProvvedimento> pubDTOList) throws WebException {
    if ( pubDTOList == null ) {
      return null;
    }
    List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( pubDTOList.size() );
    for ( PubDTOParametriGeneraliStampaProvvedimento pubDTOParametriGeneraliStampaProvvedimento : pubDTOList ) {
      list.add( this.toDAC( pubDTOParametriGeneraliStampaProvvedimento ) );
    }
    return list;
  }
	
  /**
   * Array-to-list form; the list's capacity is preset to the array length, and it grows as
   * elements are added.
   */
  @Override
  public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliStampaProvvedimento[] pubDTOArray) throws WebException {
    if ( pubDTOArray == null ) {
      return null;
    }
    List<PubDACParametriGenerali> list = new ArrayList<>( pubDTOArray.length );
    for ( PubDTOParametriGeneraliStampaProvvedimento pubDTOParametriGeneraliStampaProvvedimento : pubDTOArray ) {
      list.add( this.toDAC(pubDTOParametriGeneraliStampaProvvedimento) );
    }
    return list;
  }
	
  /**
   * List-to-array form; the index i places each converted DAC at the same position as its DTO in
   * the list.
   */
  @Override
  public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliStampaProvvedimento> pubDTOList) throws WebException {
    if ( pubDTOList == null ) {
      return null;
    }
    PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[ pubDTOList.size() ];
    int i = 0;
    for ( PubDTOParametriGeneraliStampaProvvedimento pubDTOParametriGeneraliStampaProvvedimento : pubDTOList ) {
      pubDACParametriGeneraliTmp[ i ] = this.toDAC( pubDTOParametriGeneraliStampaProvvedimento );
      i++;
    }
    return pubDACParametriGeneraliTmp;
  }

  /**
   * Fills an existing DAC instead of obtaining one from lookup, copying the same fields as toDAC
   * and returning the same instance it received.
   */
  @Override
  public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliStampaProvvedimento pubDTO,
  PubDACParametriGenerali pubDAC) throws WebException {
    // Only the DTO is checked: a null DTO returns null, not the given DAC, so callers that reuse
    // the return value lose their reference in that case.
    if ( pubDTO == null ) {
      return null;
    }
  	
  	// pubDAC must be non-null and a CdtDACPkBaseClass, since it is cast here and its setters are
  	// called with no check.
  	cdtMapper.resolveFakeProxy(pubDTO, (CdtDACPkBaseClass) pubDAC );
  	// The DAC's messages container is replaced by the one converted from the DTO, not merged with
  	// what it held.
  	pubDAC.setMessages( msgMessagesMapper.toMsgDacContainer(pubDTO.getMessages()) );
    pubDAC.setPkid( pubDTO.getPkid() );
  	pubDAC.setCRUD( pubDTO.getCRUD() );
    
    pubDAC.setDataIns( pubDTO.getDataIns() );
    pubDAC.setDataUpd( pubDTO.getDataUpd() );
    // As in toDAC, user-log DTOs are resolved back to Long ids before being stored.
    pubDAC.setIdUtenteIns( cdtMapper.resolve( pubDTO.getIdUtenteIns(), Long.class ) );
    pubDAC.setIdUtenteUpd( cdtMapper.resolve( pubDTO.getIdUtenteUpd(), Long.class ) );
    pubDAC.setCountUpd( pubDTO.getCountUpd() );
    pubDAC.setCcProvv( pubDTO.getCcProvv() );
    pubDAC.setIntestCcProvv1( pubDTO.getIntestCcProvv1() );
    pubDAC.setIntestCcProvv2( pubDTO.getIntestCcProvv2() );
    pubDAC.setFlgStpLogo( pubDTO.getFlgStpLogo() );
    pubDAC.setFlgStpSfongoBollViol( pubDTO.getFlgStpSfongoBollViol() );
    pubDAC.setFlgStpCcIntestViol( pubDTO.getFlgStpCcIntestViol() );
    pubDAC.setFlgStpComumeDestViol( pubDTO.getFlgStpComumeDestViol() );
    pubDAC.setTipoStpViolRid( pubDTO.getTipoStpViolRid() );
    pubDAC.setFlgStpNumGenProvv( pubDTO.getFlgStpNumGenProvv() );
    // Overwrites the DAC's responsible-person reference with the one resolved from the DTO, even
    // when the DAC already held one.
    pubDAC.setRespProc( cdtMapper.resolve( pubDTO.getRespProc(),OrgDACOrganigramma.class ) );
    pubDAC.setCaricaRespProc( pubDTO.getCaricaRespProc() );
    pubDAC.setLeggeFirmaFunz( pubDTO.getLeggeFirmaFunz() );
    pubDAC.setLeggeFirmaResp( pubDTO.getLeggeFirmaResp() );
    pubDAC.setInfoPrivacy( pubDTO.getInfoPrivacy() );
    pubDAC.setTestoFinaleProvv( pubDTO.getTestoFinaleProvv() );
    pubDAC.setFlgStampaProvvUnico( pubDTO.getFlgStampaProvvUnico() );
    pubDAC.setFlgStmpDettProvv( pubDTO.getFlgStmpDettProvv() );
    pubDAC.setFlgStmpNoteProvv( pubDTO.getFlgStmpNoteProvv() );
    pubDAC.setCodiceIbanProvv( pubDTO.getCodiceIbanProvv() );
    pubDAC.setFlgStmpCodiceIbanProvv( pubDTO.getFlgStmpCodiceIbanProvv() );
    pubDAC.setFlgDettDocDescrizione( pubDTO.getFlgDettDocDescrizione() );
    pubDAC.setFlgDettDocMessaggio( pubDTO.getFlgDettDocMessaggio() );
    pubDAC.setFlgDettDocCategoria( pubDTO.getFlgDettDocCategoria() );
    pubDAC.setFlgDettDocTipo( pubDTO.getFlgDettDocTipo() );
    pubDAC.setFlgDettDocAccesso( pubDTO.getFlgDettDocAccesso() );
    pubDAC.setFlgDettDocCatSpe( pubDTO.getFlgDettDocCatSpe() );
    pubDAC.setFlgDettDocAspetto( pubDTO.getFlgDettDocAspetto() );
    pubDAC.setFlgDettDocCarattere( pubDTO.getFlgDettDocCarattere() );
    pubDAC.setFlgDettDocProprieta( pubDTO.getFlgDettDocProprieta() );
    pubDAC.setFlgDettDocFacciate( pubDTO.getFlgDettDocFacciate() );
    pubDAC.setFlgDettDocQta( pubDTO.getFlgDettDocQta() );
    pubDAC.setFlgDettDocTarga( pubDTO.getFlgDettDocTarga() );
    pubDAC.setFlgDettDocEsenzione( pubDTO.getFlgDettDocEsenzione() );
    pubDAC.setFlgDettDocRiduzione( pubDTO.getFlgDettDocRiduzione() );
    pubDAC.setFlgDettDocNote( pubDTO.getFlgDettDocNote() );
    pubDAC.setFlgDettDocAutorizzazione( pubDTO.getFlgDettDocAutorizzazione() );
    pubDAC.setFlgDettDocPratica( pubDTO.getFlgDettDocPratica() );
    pubDAC.setFlgStpProvvDettPersonal( pubDTO.getFlgStpProvvDettPersonal() );
    pubDAC.setAutPostaleProvv( pubDTO.getAutPostaleProvv() );
    pubDAC.setFlgStmpRespProc( pubDTO.getFlgStmpRespProc() );
    // Called last, after every field including countUpd has been overwritten on the caller's DAC.
    CdtMapper.resolveCountUpd( pubDTO, pubDAC );
    return pubDAC;
  }

}
