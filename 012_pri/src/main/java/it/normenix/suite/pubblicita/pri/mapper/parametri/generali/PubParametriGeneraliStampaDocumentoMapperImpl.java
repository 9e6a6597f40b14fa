/*
 * Converts general-parameter records between PubDACParametriGenerali and
 * PubDTOParametriGeneraliStampaDocumento in both directions, for single objects, arrays and lists.
 * The single-object toDTO and toDAC do all the field copying, and each array or list method loops
 * over its input and calls one of them, so a null element becomes a null entry at the same
 * position. The four collection-to-DTO methods call cdtMapper.loadUserLogCache on the whole batch
 * before converting any element. Audit user ids, the organigram reference and message containers
 * go through cdtMapper or msgMessagesMapper, while the remaining fields are copied unchanged.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaDocumento;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PubParametriGeneraliStampaDocumentoMapperImpl extends PubParametriGeneraliStampaDocumentoMapper {

  /**
   * Obtained once per mapper instance from MapStruct's Mappers factory and used by every
   * conversion for proxies, user logs, lookups and reference resolution.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
  /**
   * Converts the messages container in both directions: toMsgDTOContainer toward the DTO,
   * toMsgDacContainer toward the DAC.
   */
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

  /**
   * A null source gives null, with no call to cdtMapper.
   */
  @Override
  public PubDTOParametriGeneraliStampaDocumento toDTO(PubDACParametriGenerali dac) throws WebException {
    if ( dac == null ) {
      return null;
    }

    PubDTOParametriGeneraliStampaDocumento pubDTOParametriGeneraliStampaDocumento = new PubDTOParametriGeneraliStampaDocumento();

    // resolveProxy receives the fresh, still empty DTO together with the source. A non-null result
    // is returned as it is, and none of the field copies below run for that call.
    PubDTOParametriGeneraliStampaDocumento target = cdtMapper.resolveProxy( pubDTOParametriGeneraliStampaDocumento, dac );
    if ( target != null ) {
      return target;
    }

    pubDTOParametriGeneraliStampaDocumento.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
    pubDTOParametriGeneraliStampaDocumento.setCRUD( dac.getCRUD() );
    pubDTOParametriGeneraliStampaDocumento.setPkid( dac.getPkid() );
    pubDTOParametriGeneraliStampaDocumento.setDataIns( dac.getDataIns() );
    // Insert and update user ids become user-log DTOs. When called from a collection method,
    // loadUserLogCache has already been run for the whole batch.
    pubDTOParametriGeneraliStampaDocumento.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
    pubDTOParametriGeneraliStampaDocumento.setDataUpd( dac.getDataUpd() );
    pubDTOParametriGeneraliStampaDocumento.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
    pubDTOParametriGeneraliStampaDocumento.setCountUpd( dac.getCountUpd() );
    pubDTOParametriGeneraliStampaDocumento.setTitDocCont( dac.getTitDocCont() );
    // This reference is converted by a static CdtMapper method into a lite key DTO, not through
    // the injected instance.
    pubDTOParametriGeneraliStampaDocumento.setFunzStpDocCont( CdtMapper.toCdtDTOPkLite( dac.getFunzStpDocCont() ) );
    pubDTOParametriGeneraliStampaDocumento.setFlgStpLogoDoc( dac.getFlgStpLogoDoc() );
    pubDTOParametriGeneraliStampaDocumento.setFlgStpDocDettPersonal( dac.getFlgStpDocDettPersonal() );
    pubDTOParametriGeneraliStampaDocumento.setFlgStpSfongoBoll( dac.getFlgStpSfongoBoll() );
    pubDTOParametriGeneraliStampaDocumento.setIntestCcBoll1( dac.getIntestCcBoll1() );
    pubDTOParametriGeneraliStampaDocumento.setIntestCcBoll2( dac.getIntestCcBoll2() );
    pubDTOParametriGeneraliStampaDocumento.setCcBoll( dac.getCcBoll() );
    pubDTOParametriGeneraliStampaDocumento.setCodiceIban( dac.getCodiceIban() );
    pubDTOParametriGeneraliStampaDocumento.setAutPostale( dac.getAutPostale() );
    pubDTOParametriGeneraliStampaDocumento.setFlgStpCcIntestBoll896( dac.getFlgStpCcIntestBoll896() );
    pubDTOParametriGeneraliStampaDocumento.setFlgStpCcTipoBoll896( dac.getFlgStpCcTipoBoll896() );
    pubDTOParametriGeneraliStampaDocumento.setFlgStpComunePubb( dac.getFlgStpComunePubb() );
    pubDTOParametriGeneraliStampaDocumento.setStpImpNegBoll896( dac.getStpImpNegBoll896() );
    pubDTOParametriGeneraliStampaDocumento.setStpAddCcBoll896( dac.getStpAddCcBoll896() );
    pubDTOParametriGeneraliStampaDocumento.setFlgStpImpBollRavvOpe( dac.getFlgStpImpBollRavvOpe() );


    // Runs only after every field has been set, so it works on the fully populated DTO.
    CdtMapper.resolveToString( pubDTOParametriGeneraliStampaDocumento, dac );

    return pubDTOParametriGeneraliStampaDocumento;
  }

  /**
   * Returns an array of the same length, where slot i holds toDTO of dacs[i]. An empty input gives
   * an empty array.
   */
  @Override
  public PubDTOParametriGeneraliStampaDocumento[] toDTO(PubDACParametriGenerali[] dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    PubDTOParametriGeneraliStampaDocumento[] pubDTOParametriGeneraliStampaDocumentoTmp = new PubDTOParametriGeneraliStampaDocumento[dacs.length];
    // Receives the still empty result array and the full source array before any element is
    // converted.
    cdtMapper.loadUserLogCache( pubDTOParametriGeneraliStampaDocumentoTmp, dacs );
    // Manual index kept in step with the for-each loop so that the output order matches the input
    // order.
    int i = 0;
    for ( PubDACParametriGenerali pubDACParametriGenerali : dacs ) {
      pubDTOParametriGeneraliStampaDocumentoTmp[i] = toDTO( pubDACParametriGenerali );
      i++;
    }

    return pubDTOParametriGeneraliStampaDocumentoTmp;
  }

  /**
   * Keeps input order. The list is presized to the input size, and an empty list gives an empty
   * list.
   */
  @Override
  public List<PubDTOParametriGeneraliStampaDocumento> toDTO(List<PubDACParametriGenerali> dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    List<PubDTOParametriGeneraliStampaDocumento> list = new ArrayList<PubDTOParametriGeneraliStampaDocumento>( dacs.size() );
    // Called with the empty result list and all sources before the loop, as in the array variant.
    cdtMapper.loadUserLogCache( list, dacs );
    for ( PubDACParametriGenerali pubDACParametriGenerali : dacs ) {
      list.add( toDTO( pubDACParametriGenerali ) );
    }

    return list;
  }

  /**
   * Array-to-list variant: same batch cache call, then one toDTO per element in array order.
   */
  @Override
  public List<PubDTOParametriGeneraliStampaDocumento> toDTOList(PubDACParametriGenerali[] dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    List<PubDTOParametriGeneraliStampaDocumento> list = new ArrayList<PubDTOParametriGeneraliStampaDocumento>( dacs.length );
    cdtMapper.loadUserLogCache( list, dacs );
    for ( PubDACParametriGenerali pubDACParametriGenerali : dacs ) {
      list.add( toDTO( pubDACParametriGenerali ) );
    }

    return list;
  }

  /**
   * List-to-array variant: the array length is fixed from dacs.size(), and the index follows the
   * list's iteration order.
   */
  @Override
  public PubDTOParametriGeneraliStampaDocumento[] toDTOArray(List<PubDACParametriGenerali> dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    PubDTOParametriGeneraliStampaDocumento[] pubDTOParametriGeneraliStampaDocumentoTmp = new PubDTOParametriGeneraliStampaDocumento[dacs.size()];
    cdtMapper.loadUserLogCache( pubDTOParametriGeneraliStampaDocumentoTmp, dacs );
    int i = 0;
    for ( PubDACParametriGenerali pubDACParametriGenerali : dacs ) {
      pubDTOParametriGeneraliStampaDocumentoTmp[i] = toDTO( pubDACParametriGenerali );
      i++;
    }

    return pubDTOParametriGeneraliStampaDocumentoTmp;
  }

  /**
   * A null DTO gives null. Otherwise the target comes from cdtMapper.lookup, keyed by the DTO and
   * the DAC class, rather than from a constructor.
   */
  @Override
  public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliStampaDocumento dto) throws WebException {
    if ( dto == null ) {
      return null;
    }

    PubDACParametriGenerali pubDACParametriGenerali = cdtMapper.lookup( dto, PubDACParametriGenerali.class );

    // Runs before any field is copied, so the per-field setters below write onto the looked-up DAC
    // after that step.
    cdtMapper.resolveFakeProxy( dto, pubDACParametriGenerali );

    pubDACParametriGenerali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    pubDACParametriGenerali.setPkid( dto.getPkid() );
    pubDACParametriGenerali.setCRUD( dto.getCRUD() );
    pubDACParametriGenerali.setDataIns( dto.getDataIns() );
    pubDACParametriGenerali.setDataUpd( dto.getDataUpd() );
    // The user-log DTOs are turned back into plain Long user ids.
    pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
    pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
    pubDACParametriGenerali.setCountUpd( dto.getCountUpd() );
    // The organigram reference is resolved into an OrgDACOrganigramma entity instead of being
    // copied.
    pubDACParametriGenerali.setFunzStpDocCont( cdtMapper.resolve( dto.getFunzStpDocCont(), OrgDACOrganigramma.class ) );
    pubDACParametriGenerali.setCcBoll( dto.getCcBoll() );
    pubDACParametriGenerali.setIntestCcBoll1( dto.getIntestCcBoll1() );
    pubDACParametriGenerali.setIntestCcBoll2( dto.getIntestCcBoll2() );
    pubDACParametriGenerali.setFlgStpSfongoBoll( dto.getFlgStpSfongoBoll() );
    pubDACParametriGenerali.setFlgStpCcIntestBoll896( dto.getFlgStpCcIntestBoll896() );
    pubDACParametriGenerali.setFlgStpCcTipoBoll896( dto.getFlgStpCcTipoBoll896() );
    pubDACParametriGenerali.setStpImpNegBoll896( dto.getStpImpNegBoll896() );
    pubDACParametriGenerali.setStpAddCcBoll896( dto.getStpAddCcBoll896() );
    pubDACParametriGenerali.setFlgStpComunePubb( dto.getFlgStpComunePubb() );
    pubDACParametriGenerali.setFlgStpLogoDoc( dto.getFlgStpLogoDoc() );
    pubDACParametriGenerali.setFlgStpImpBollRavvOpe( dto.getFlgStpImpBollRavvOpe() );
    pubDACParametriGenerali.setCodiceIban( dto.getCodiceIban() );
    pubDACParametriGenerali.setFlgStpDocDettPersonal( dto.getFlgStpDocDettPersonal() );
    pubDACParametriGenerali.setAutPostale( dto.getAutPostale() );
    pubDACParametriGenerali.setTitDocCont( dto.getTitDocCont() );

    // Runs after setCountUpd, so its handling of the update counter is not overwritten by the
    // plain copy above.
    CdtMapper.resolveCountUpd( dto, pubDACParametriGenerali );

    return pubDACParametriGenerali;
  }

  /**
   * Unlike the DTO direction, the DAC collection methods make no batch cache call and simply apply
   * toDAC to each element in order.
   */
  @Override
  public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliStampaDocumento[] dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dtos.length];
    int i = 0;
    for ( PubDTOParametriGeneraliStampaDocumento pubDTOParametriGeneraliStampaDocumento : dtos ) {
      pubDACParametriGeneraliTmp[i] = toDAC( pubDTOParametriGeneraliStampaDocumento );
      i++;
    }

    return pubDACParametriGeneraliTmp;
  }

  /**
   * Output list presized to dtos.size(). A null element yields a null entry through toDAC.
   */
  @Override
  public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliStampaDocumento> dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtos.size() );
    for ( PubDTOParametriGeneraliStampaDocumento pubDTOParametriGeneraliStampaDocumento : dtos ) {
      list.add( toDAC( pubDTOParametriGeneraliStampaDocumento ) );
    }

    return list;
  }

  /**
   * Array-to-list variant with the same per-element toDAC and the same order.
   */
  @Override
  public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliStampaDocumento[] dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>( dtos.length );
    for ( PubDTOParametriGeneraliStampaDocumento pubDTOParametriGeneraliStampaDocumento : dtos ) {
      list.add( toDAC( pubDTOParametriGeneraliStampaDocumento ) );
    }

    return list;
  }

  /**
   * List-to-array variant: slot i receives the i-th element produced by the list iterator.
   */
  @Override
  public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliStampaDocumento> dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dtos.size()];
    int i = 0;
    for ( PubDTOParametriGeneraliStampaDocumento pubDTOParametriGeneraliStampaDocumento : dtos ) {
      pubDACParametriGeneraliTmp[i] = toDAC( pubDTOParametriGeneraliStampaDocumento );
      i++;
    }

    return pubDACParametriGeneraliTmp;
  }

  /**
   * Writes into the caller's dac instead of looking one up, and returns that same object. A null
   * dto returns null and leaves dac unchanged.
   */
  @Override
  public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliStampaDocumento dto, PubDACParametriGenerali dac) throws WebException {
    if ( dto == null ) {
      return null;
    }

    // The same proxy step as in toDAC, applied to the caller's object with dac passed as
    // CdtDACPkBaseClass.
    cdtMapper.resolveFakeProxy( dto, (CdtDACPkBaseClass) dac );

    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid( dto.getPkid() );
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns( dto.getDataIns() );
    dac.setDataUpd( dto.getDataUpd() );
    dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
    dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
    dac.setCountUpd( dto.getCountUpd() );
    dac.setFunzStpDocCont( cdtMapper.resolve( dto.getFunzStpDocCont(), OrgDACOrganigramma.class ) );
    dac.setCcBoll( dto.getCcBoll() );
    dac.setIntestCcBoll1( dto.getIntestCcBoll1() );
    dac.setIntestCcBoll2( dto.getIntestCcBoll2() );
    dac.setFlgStpSfongoBoll( dto.getFlgStpSfongoBoll() );
    dac.setFlgStpCcIntestBoll896( dto.getFlgStpCcIntestBoll896() );
    dac.setFlgStpCcTipoBoll896( dto.getFlgStpCcTipoBoll896() );
    dac.setStpImpNegBoll896( dto.getStpImpNegBoll896() );
    dac.setStpAddCcBoll896( dto.getStpAddCcBoll896() );
    dac.setFlgStpComunePubb( dto.getFlgStpComunePubb() );
    dac.setFlgStpLogoDoc( dto.getFlgStpLogoDoc() );
    dac.setFlgStpImpBollRavvOpe( dto.getFlgStpImpBollRavvOpe() );
    dac.setCodiceIban( dto.getCodiceIban() );
    dac.setFlgStpDocDettPersonal( dto.getFlgStpDocDettPersonal() );
    dac.setAutPostale( dto.getAutPostale() );
    dac.setTitDocCont( dto.getTitDocCont() );

    // Applied last, as in toDAC, after countUpd has been copied.
    CdtMapper.resolveCountUpd( dto, dac );

    return dac;
  }
}
