/*
 * Converts annual-parameter records between the data-access form PubDACParametriAnnuali and the
 * PubDTOParametriAnnualiCausale transfer form, in both directions, and fills the methods declared
 * by the abstract mapper it extends. Single-object toDTO copies audit data, the year and each
 * payment-reason and entry-type reference, which it reduces to lite key objects. Single-object
 * toDAC and copyFieldsFromDtoToDac resolve those references back into PagDACCausali or
 * PagDACTipoVoci instances. Every array and list overload loops over its input and delegates each
 * element to the single-object method. The to-DTO collection overloads first hand the whole batch
 * to cdtMapper.loadUserLogCache.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiCausale;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Dac-Dto Mapper implementation for <code>PubParametriAnnualiCausale</code>
 *
 */
public class PubParametriAnnualiCausaleMapperImpl extends PubParametriAnnualiCausaleMapper {

  /**
   * Shared helper for proxy resolution, user-log conversion, lookups and reference resolution;
   * each mapper instance obtains its own through the MapStruct factory rather than by injection.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

  /**
   * Converts the message containers attached to a record, used in both directions.
   */
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

  /**
   * Returns null for null input; otherwise it either returns the object produced by
   * cdtMapper.resolveProxy or a freshly built DTO with every field copied.
   */
  @Override
  public PubDTOParametriAnnualiCausale toDTO(PubDACParametriAnnuali dac) throws WebException {
    if ( dac == null ) {
      return null;
    }
    // The empty DTO is created first because resolveProxy takes it together with the source; it
    // may produce a replacement target from them.
    PubDTOParametriAnnualiCausale pubDTOParametriAnnualiCausale = new PubDTOParametriAnnualiCausale();
    PubDTOParametriAnnualiCausale target = (PubDTOParametriAnnualiCausale)cdtMapper.resolveProxy( pubDTOParametriAnnualiCausale, dac );
    // A non-null result from resolveProxy is returned as is, so none of the field copies below and
    // no resolveToString call happen in that case.
    if ( target != null ) {
      return target;
    }

    // Audit fields follow: the two user ids go through toCdtDTOUserLog, while dates, pkid, CRUD
    // flag and update count are copied unchanged.
    pubDTOParametriAnnualiCausale.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
    pubDTOParametriAnnualiCausale.setCRUD( dac.getCRUD() );
    pubDTOParametriAnnualiCausale.setPkid( dac.getPkid() );
    pubDTOParametriAnnualiCausale.setDataIns( dac.getDataIns() );
    pubDTOParametriAnnualiCausale.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
    pubDTOParametriAnnualiCausale.setDataUpd( dac.getDataUpd() );
    pubDTOParametriAnnualiCausale.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
    pubDTOParametriAnnualiCausale.setCountUpd( dac.getCountUpd() );
    pubDTOParametriAnnualiCausale.setAnno( dac.getAnno() );
    // Each related reason or entry-type object is cast to CdtDACPkBaseClass and reduced to a lite
    // key DTO through the static helper, so the DTO carries references rather than full nested
    // objects.
    pubDTOParametriAnnualiCausale.setCausale( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausale() ) );
    pubDTOParametriAnnualiCausale.setCausalePerm( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausalePerm() ) );
    pubDTOParametriAnnualiCausale.setCausaleTemp( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausaleTemp() ) );
    pubDTOParametriAnnualiCausale.setCausaleDc( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausaleDc() ) );
    pubDTOParametriAnnualiCausale.setCausaleNoteCredito( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausaleNoteCredito() ) );
    pubDTOParametriAnnualiCausale.setCausaleSoll( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausaleSoll() ) );
    pubDTOParametriAnnualiCausale.setCausaleProvv( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausaleProvv() ) );
    pubDTOParametriAnnualiCausale.setCausaleProvvLiq( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausaleProvvLiq() ) );
    pubDTOParametriAnnualiCausale.setCausaleProvvMisti( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausaleProvvMisti() ) );
    pubDTOParametriAnnualiCausale.setCausaleDcProvv( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getCausaleDcProvv() ) );
    pubDTOParametriAnnualiCausale.setTvArrotCauDef( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvArrotCauDef() ) );
    pubDTOParametriAnnualiCausale.setTvSpeseCauDef( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvSpeseCauDef() ) );
    pubDTOParametriAnnualiCausale.setTvArrotCauPerm( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvArrotCauPerm() ) );
    pubDTOParametriAnnualiCausale.setTvSpeseCauPerm( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvSpeseCauPerm() ) );
    pubDTOParametriAnnualiCausale.setTvArrotCauTemp( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvArrotCauTemp() ) );
    pubDTOParametriAnnualiCausale.setTvSpeseCauTemp( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvSpeseCauTemp() ) );
    pubDTOParametriAnnualiCausale.setTvArrotCauNc( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvArrotCauNc() ) );
    pubDTOParametriAnnualiCausale.setTvSpeseCauNc( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvSpeseCauNc() ) );
    pubDTOParametriAnnualiCausale.setTvArrotCauProvv( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvArrotCauProvv() ) );
    pubDTOParametriAnnualiCausale.setTvSpeseCauProvv( CdtMapper.toCdtDTOPkLite( (CdtDACPkBaseClass) dac.getTvSpeseCauProvv() ) );

    // Runs after all fields are set and receives both the finished DTO and the source cast to
    // CdtDACPkBaseClass.
    CdtMapper.resolveToString( pubDTOParametriAnnualiCausale, (CdtDACPkBaseClass)dac );

    return pubDTOParametriAnnualiCausale;
  }

  /**
   * Keeps positions: element i of the input becomes element i of the output, and a null element
   * yields a null slot because toDTO returns null for it; an empty array gives an empty array.
   */
  @Override
  public PubDTOParametriAnnualiCausale[] toDTO(PubDACParametriAnnuali[] dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    // The result array is allocated before the cache call because loadUserLogCache receives the
    // still-empty target together with all sources.
    PubDTOParametriAnnualiCausale[] pubDTOParametriAnnualiCausaleTmp = new PubDTOParametriAnnualiCausale[dacs.length];
    // Called once for the whole batch before any element is converted, so whatever it prepares is
    // available to every per-element toDTO call below.
    cdtMapper.loadUserLogCache( pubDTOParametriAnnualiCausaleTmp, dacs );

    // A manual index keeps the enhanced for loop while writing by position.
    int i = 0;
    for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
      pubDTOParametriAnnualiCausaleTmp[i] = toDTO( pubDACParametriAnnuali );
      i++;
    }

    return pubDTOParametriAnnualiCausaleTmp;
  }

  /**
   * List input in, list out; for example a list of three records whose middle one is null yields
   * three entries with null in the middle.
   */
  @Override
  public List<PubDTOParametriAnnualiCausale> toDTO(List<PubDACParametriAnnuali> dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    // Capacity is set to the input size, since exactly one entry is appended per input element.
    List<PubDTOParametriAnnualiCausale> list = new ArrayList<PubDTOParametriAnnualiCausale>( dacs.size() );
    cdtMapper.loadUserLogCache( list, dacs );
    for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
      list.add( toDTO( pubDACParametriAnnuali ) );
    }

    return list;
  }

  /**
   * Same conversion as the list overload but reading from an array; a null array gives null, an
   * empty one an empty list.
   */
  @Override
  public List<PubDTOParametriAnnualiCausale> toDTOList(PubDACParametriAnnuali[] dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    List<PubDTOParametriAnnualiCausale> list = new ArrayList<PubDTOParametriAnnualiCausale>( dacs.length );
    cdtMapper.loadUserLogCache( list, dacs );
    for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
      list.add( toDTO( pubDACParametriAnnuali ) );
    }

    return list;
  }

  /**
   * List input, array output; the array length equals the list size, so the counter never passes
   * the last index.
   */
  @Override
  public PubDTOParametriAnnualiCausale[] toDTOArray(List<PubDACParametriAnnuali> dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    PubDTOParametriAnnualiCausale[] pubDTOParametriAnnualiCausaleTmp = new PubDTOParametriAnnualiCausale[dacs.size()];
    cdtMapper.loadUserLogCache( pubDTOParametriAnnualiCausaleTmp, dacs );

    int i = 0;
    for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
      pubDTOParametriAnnualiCausaleTmp[i] = toDTO( pubDACParametriAnnuali );
      i++;
    }

    return pubDTOParametriAnnualiCausaleTmp;
  }

  /**
   * Builds a DAC from a DTO; null input gives null, and reference fields are resolved to their
   * persistent types instead of being copied as keys.
   */
  @Override
  public PubDACParametriAnnuali toDAC(PubDTOParametriAnnualiCausale dto) throws WebException {
    if ( dto == null ) {
      return null;
    }
    // The target DAC is obtained from cdtMapper.lookup using the DTO and the wanted class, not
    // created with new, so it may already hold state before the fields below overwrite it.
    PubDACParametriAnnuali pubDACParametriAnnuali = (PubDACParametriAnnuali)cdtMapper.lookup( dto, PubDACParametriAnnuali.class );
    // Called before any field is copied, so the copies below are applied after whatever it sets on
    // the target.
    cdtMapper.resolveFakeProxy( dto, pubDACParametriAnnuali );

    pubDACParametriAnnuali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    pubDACParametriAnnuali.setPkid( dto.getPkid() );
    pubDACParametriAnnuali.setCRUD( dto.getCRUD() );
    pubDACParametriAnnuali.setDataIns( dto.getDataIns() );
    pubDACParametriAnnuali.setDataUpd( dto.getDataUpd() );
    // User ids come back as Long values resolved from the user-log DTOs produced by toDTO.
    pubDACParametriAnnuali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
    pubDACParametriAnnuali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
    pubDACParametriAnnuali.setCountUpd( dto.getCountUpd() );
    pubDACParametriAnnuali.setAnno( dto.getAnno() );
    // Each reference is resolved by target class: reason fields become PagDACCausali, and the
    // fields with Tv in their name become PagDACTipoVoci further down.
    pubDACParametriAnnuali.setCausale( (PagDACCausali) cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setCausaleProvv( (PagDACCausali) cdtMapper.resolve( dto.getCausaleProvv(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setCausaleDc( (PagDACCausali) cdtMapper.resolve( dto.getCausaleDc(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setCausaleSoll( (PagDACCausali) cdtMapper.resolve( dto.getCausaleSoll(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setCausaleDcProvv( (PagDACCausali) cdtMapper.resolve( dto.getCausaleDcProvv(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setCausaleProvvLiq( (PagDACCausali) cdtMapper.resolve( dto.getCausaleProvvLiq(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setCausaleNoteCredito( (PagDACCausali) cdtMapper.resolve( dto.getCausaleNoteCredito(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setCausalePerm( (PagDACCausali) cdtMapper.resolve( dto.getCausalePerm(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setCausaleTemp( (PagDACCausali) cdtMapper.resolve( dto.getCausaleTemp(), PagDACCausali.class ) );
    pubDACParametriAnnuali.setTvArrotCauDef( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauDef(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvSpeseCauDef( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauDef(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvArrotCauPerm( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauPerm(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvSpeseCauPerm( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauPerm(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvArrotCauTemp( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauTemp(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvSpeseCauTemp( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauTemp(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvArrotCauNc( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauNc(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvSpeseCauNc( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauNc(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvArrotCauProvv( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauProvv(), PagDACTipoVoci.class ) );
    pubDACParametriAnnuali.setTvSpeseCauProvv( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauProvv(), PagDACTipoVoci.class ) );
    // CausaleProvvMisti is resolved last here, unlike in toDTO; its order among the independent
    // setters does not change the result.
    pubDACParametriAnnuali.setCausaleProvvMisti( (PagDACCausali) cdtMapper.resolve( dto.getCausaleProvvMisti(), PagDACCausali.class ) );

    // Runs after every field, including countUpd, has been set, and receives both the DTO and the
    // built DAC.
    CdtMapper.resolveCountUpd( dto, pubDACParametriAnnuali );

    return pubDACParametriAnnuali;
  }

  /**
   * Array-to-array counterpart of the single toDAC; no cache preparation happens in this
   * direction, and null elements map to null slots.
   */
  @Override
  public PubDACParametriAnnuali[] toDAC(PubDTOParametriAnnualiCausale[] dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    // Sized to the input length so each converted element lands at the same index as its source.
    PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.length];
    int i = 0;
    for ( PubDTOParametriAnnualiCausale pubDTOParametriAnnualiCausale : dtos) {
      pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiCausale );
      i++;
    }

    return pubDACParametriAnnualiTmp;
  }

  /**
   * Appends one converted DAC per DTO, keeping input order; null DTOs produce null entries.
   */
  @Override
  public List<PubDACParametriAnnuali> toDAC(List<PubDTOParametriAnnualiCausale> dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dtos.size() );
    for ( PubDTOParametriAnnualiCausale pubDTOParametriAnnualiCausale : dtos ) {
      list.add( toDAC( pubDTOParametriAnnualiCausale ) );
    }

    return list;
  }

  /**
   * Array input, list output; capacity equals the array length.
   */
  @Override
  public List<PubDACParametriAnnuali> toDACList(PubDTOParametriAnnualiCausale[] dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dtos.length );
    for ( PubDTOParametriAnnualiCausale pubDTOParametriAnnualiCausale : dtos ) {
      list.add( toDAC( pubDTOParametriAnnualiCausale ) );
    }

    return list;
  }

  /**
   * List input, array output, filled by a running index in iteration order.
   */
  @Override
  public PubDACParametriAnnuali[] toDACArray(List<PubDTOParametriAnnualiCausale> dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.size()];
    int i = 0;
    for ( PubDTOParametriAnnualiCausale pubDTOParametriAnnualiCausale : dtos) {
      pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiCausale );
      i++;
    }

    return pubDACParametriAnnualiTmp;
  }

  /**
   * Writes onto a DAC supplied by the caller instead of one from lookup, and returns that same
   * instance so calls can be chained.
   */
  @Override
  public PubDACParametriAnnuali copyFieldsFromDtoToDac(PubDTOParametriAnnualiCausale dto, PubDACParametriAnnuali dac) throws WebException {
    // A null DTO returns null, not the passed DAC, so callers that use the return value lose their
    // reference in that case.
    if ( dto == null ) {
      return null;
    }
    // Same step as in toDAC: it runs before the copies, so the values set below are written after
    // it.
    cdtMapper.resolveFakeProxy( dto, dac );

    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid( dto.getPkid() );
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns( dto.getDataIns() );
    dac.setDataUpd( dto.getDataUpd() );
    dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
    dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
    dac.setCountUpd( dto.getCountUpd() );
    dac.setAnno( dto.getAnno() );
    dac.setCausale( (PagDACCausali) cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
    dac.setCausaleProvv( (PagDACCausali) cdtMapper.resolve( dto.getCausaleProvv(), PagDACCausali.class ) );
    dac.setCausaleDc( (PagDACCausali) cdtMapper.resolve( dto.getCausaleDc(), PagDACCausali.class ) );
    dac.setCausaleSoll( (PagDACCausali) cdtMapper.resolve( dto.getCausaleSoll(), PagDACCausali.class ) );
    dac.setCausaleDcProvv( (PagDACCausali) cdtMapper.resolve( dto.getCausaleDcProvv(), PagDACCausali.class ) );
    dac.setCausaleProvvLiq( (PagDACCausali) cdtMapper.resolve( dto.getCausaleProvvLiq(), PagDACCausali.class ) );
    dac.setCausaleNoteCredito( (PagDACCausali) cdtMapper.resolve( dto.getCausaleNoteCredito(), PagDACCausali.class ) );
    dac.setCausalePerm( (PagDACCausali) cdtMapper.resolve( dto.getCausalePerm(), PagDACCausali.class ) );
    dac.setCausaleTemp( (PagDACCausali) cdtMapper.resolve( dto.getCausaleTemp(), PagDACCausali.class ) );
    dac.setTvArrotCauDef( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauDef(), PagDACTipoVoci.class ) );
    dac.setTvSpeseCauDef( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauDef(), PagDACTipoVoci.class ) );
    dac.setTvArrotCauPerm( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauPerm(), PagDACTipoVoci.class ) );
    dac.setTvSpeseCauPerm( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauPerm(), PagDACTipoVoci.class ) );
    dac.setTvArrotCauTemp( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauTemp(), PagDACTipoVoci.class ) );
    dac.setTvSpeseCauTemp( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauTemp(), PagDACTipoVoci.class ) );
    dac.setTvArrotCauNc( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauNc(), PagDACTipoVoci.class ) );
    dac.setTvSpeseCauNc( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauNc(), PagDACTipoVoci.class ) );
    dac.setTvArrotCauProvv( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvArrotCauProvv(), PagDACTipoVoci.class ) );
    dac.setTvSpeseCauProvv( (PagDACTipoVoci) cdtMapper.resolve( dto.getTvSpeseCauProvv(), PagDACTipoVoci.class ) );
    dac.setCausaleProvvMisti( (PagDACCausali) cdtMapper.resolve( dto.getCausaleProvvMisti(), PagDACCausali.class ) );

    // As in toDAC, this comes after every setter, so it receives the DAC with countUpd already
    // copied from the DTO.
    CdtMapper.resolveCountUpd( dto, dac );

    return dac;
  }
}
