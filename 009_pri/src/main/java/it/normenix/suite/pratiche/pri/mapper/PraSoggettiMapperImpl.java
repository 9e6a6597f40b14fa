/*
 * Converts subject records between the PraDACSoggetti data-access form and the PraDTOSoggetti
 * transfer form, one at a time or across arrays and lists. Every collection method null-checks its
 * input and hands each element to the single-object toDTO or toDAC, so per-field behaviour lives
 * only in those two methods and in copyFieldsFromDtoToDac. Shared work goes through two helper
 * mappers held in fields: cdtMapper handles proxies, user-log fields, entity references and
 * lookups, and msgMessagesMapper converts the attached messages. Collection methods producing DTOs
 * call cdtMapper.loadUserLogCache once before converting elements; collection methods producing
 * DACs make no such call.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggetti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheVolture;
import it.saga.pubblici.pratiche.PraDACSoggetti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraSoggettiMapperImpl extends PraSoggettiMapper {

  /**
   * Helper instances obtained from MapStruct's Mappers factory; both are instance fields, so each
   * PraSoggettiMapperImpl holds its own pair, and every conversion below goes through them.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

  @Override
  public PraDTOSoggetti toDTO(PraDACSoggetti dac) throws WebException {


    // A null source yields null, which the collection methods rely on to turn null elements into
    // null entries.
    if ( dac == null ) {
      return null;
    }

    PraDTOSoggetti praDTOSoggetti = new PraDTOSoggetti();
    // A fresh DTO is built first so resolveProxy can inspect it together with the source; if
    // resolveProxy returns an object, that object is the whole result and none of the field copies
    // below run.
    PraDTOSoggetti target = (PraDTOSoggetti) cdtMapper.resolveProxy( praDTOSoggetti, dac );
    if ( target != null ) {
      return target;
    }

    praDTOSoggetti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
    praDTOSoggetti.setCRUD( dac.getCRUD() );
    praDTOSoggetti.setPkid( dac.getPkid() );
    praDTOSoggetti.setDataIns( dac.getDataIns() );
    // User ids go through cdtMapper.toCdtDTOUserLog rather than a plain copy; toDAC reverses this
    // by resolving the DTO values back to Long.
    praDTOSoggetti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
    praDTOSoggetti.setDataUpd( dac.getDataUpd() );
    praDTOSoggetti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
    praDTOSoggetti.setCountUpd( dac.getCountUpd() );
    praDTOSoggetti.setDatfin( dac.getDatfin() );
    praDTOSoggetti.setDatini( dac.getDatini() );
    praDTOSoggetti.setNote( dac.getNote() );
    praDTOSoggetti.setValdurc( dac.getValdurc() );
    praDTOSoggetti.setFlgInprop( dac.getFlgInprop() );
    praDTOSoggetti.setFlgRecapitoProgettista( dac.getFlgRecapitoProgettista() );
    praDTOSoggetti.setPercexi( dac.getPercexi() );
    praDTOSoggetti.setPertit( dac.getPertit() );
    praDTOSoggetti.setFlgRiferimento( dac.getFlgRiferimento() );
    praDTOSoggetti.setTipo( dac.getTipo() );
    praDTOSoggetti.setPartIva( dac.getPartIva() );
    praDTOSoggetti.setCodFiscale( dac.getCodFiscale() );
    praDTOSoggetti.setEmail( dac.getEmail() );
    praDTOSoggetti.setCap( dac.getCap() );
    praDTOSoggetti.setProvincia( dac.getProvincia() );
    praDTOSoggetti.setCitta( dac.getCitta() );
    praDTOSoggetti.setIndirizzo( dac.getIndirizzo() );
    praDTOSoggetti.setNominativo( dac.getNominativo() );
    praDTOSoggetti.setProg( dac.getProg() );
    // Linked records are reduced by the static CdtMapper.toCdtDTOPkLite, and An1Codint by
    // toCdtDTOStaticIdLite; toDAC turns each of them back into its DAC type through
    // cdtMapper.resolve.
    praDTOSoggetti.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
    praDTOSoggetti.setAn1Codint( CdtMapper.toCdtDTOStaticIdLite( dac.getAn1Codint() ) );
    praDTOSoggetti.setVoltura( CdtMapper.toCdtDTOPkLite( dac.getVoltura() ) );
    praDTOSoggetti.setAn1Recapito( CdtMapper.toCdtDTOPkLite( dac.getAn1Recapito() ) );
    praDTOSoggetti.setAn1LegaleRap( CdtMapper.toCdtDTOPkLite( dac.getAn1LegaleRap() ) );
    praDTOSoggetti.setProcuratore( CdtMapper.toCdtDTOPkLite( dac.getProcuratore() ) );
    praDTOSoggetti.setIncaricoDesc( dac.getIncaricoDesc() );
    praDTOSoggetti.setAppPrefix( dac.getAppPrefix() );
    praDTOSoggetti.setSiglaMacrotipo( dac.getSiglaMacrotipo() );
    praDTOSoggetti.setTipnomc( dac.getTipnomc() );
    praDTOSoggetti.setTitint( dac.getTitint() );
    praDTOSoggetti.setTctiptec( dac.getTctiptec() );
    praDTOSoggetti.setApplicazione( dac.getApplicazione() );
    praDTOSoggetti.setCodiceTrasco( dac.getCodiceTrasco() );
    praDTOSoggetti.setFlgDittaIndividuale( dac.getFlgDittaIndividuale() );
    praDTOSoggetti.setDatexi( dac.getDatexi() );

    // Runs after every field is set, so resolveToString sees the fully populated DTO next to its
    // source.
    CdtMapper.resolveToString( praDTOSoggetti, dac );

    return praDTOSoggetti;
  }

  @Override
  public PraDTOSoggetti[] toDTO(PraDACSoggetti[] dacs) throws WebException {


    if ( dacs == null ) {
      return null;
    }

    PraDTOSoggetti[] praDTOSoggettiTmp = new PraDTOSoggetti[ dacs.length ];
    // loadUserLogCache is called once with the still-empty result array (length dacs.length, every
    // slot null) and the inputs, before any per-element toDTO call.
    cdtMapper.loadUserLogCache(praDTOSoggettiTmp, dacs);

    // i gives each element the slot matching its input position, so order is kept; a null element
    // leaves a null slot because toDTO returns null for it, e.g. {a, null} maps to {dtoA, null}.
    int i = 0;
    for ( PraDACSoggetti praDACSoggetti : dacs ) {
      praDTOSoggettiTmp[i] = toDTO( praDACSoggetti );
      i++;
    }

    return praDTOSoggettiTmp;
  }

  @Override
  public List<PraDTOSoggetti> toDTO(List<PraDACSoggetti> dacs) throws WebException {


    if ( dacs == null ) {
      return null;
    }

    List<PraDTOSoggetti> list = new ArrayList<PraDTOSoggetti>( dacs.size() );
    // Same order as the array form: the user-log call happens while list is still empty, before
    // any add. Null elements are added as null, so the result always has dacs.size() entries.
    cdtMapper.loadUserLogCache(list, dacs);

    for ( PraDACSoggetti praDACSoggetti : dacs ) {
      list.add( toDTO( praDACSoggetti ) );
    }

    return list;
  }

  @Override
  public List<PraDTOSoggetti> toDTOList(PraDACSoggetti[] dacs) throws WebException {


    if ( dacs == null ) {
      return null;
    }

    List<PraDTOSoggetti> list = new ArrayList<PraDTOSoggetti>( dacs.length );
    cdtMapper.loadUserLogCache(list, dacs);

    for ( PraDACSoggetti praDACSoggetti : dacs ) {
      list.add( toDTO( praDACSoggetti ) );
    }

    return list;
  }

  @Override
  public PraDTOSoggetti[] toDTOArray(List<PraDACSoggetti> dacs) throws WebException {


    if ( dacs == null ) {
      return null;
    }

    PraDTOSoggetti[] praDTOSoggettiTmp = new PraDTOSoggetti[ dacs.size() ];
    cdtMapper.loadUserLogCache(praDTOSoggettiTmp, dacs);

    int i = 0;
    for ( PraDACSoggetti praDACSoggetti : dacs ) {
      praDTOSoggettiTmp[i] = toDTO( praDACSoggetti );
      i++;
    }

    return praDTOSoggettiTmp;
  }

  @Override
  public PraDACSoggetti toDAC(PraDTOSoggetti dto) throws WebException {


    if ( dto == null ) {
      return null;
    }

    // The target DAC comes from cdtMapper.lookup on the DTO rather than a constructor, and
    // resolveFakeProxy runs on the pair before any field is written; the lookup result is used
    // without a null check, so lookup must return an object.
    PraDACSoggetti praDACSoggetti = cdtMapper.lookup( dto, PraDACSoggetti.class );
    cdtMapper.resolveFakeProxy( dto, praDACSoggetti );

    praDACSoggetti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    praDACSoggetti.setPkid( dto.getPkid() );
    praDACSoggetti.setCRUD( dto.getCRUD() );
    praDACSoggetti.setDataIns( dto.getDataIns() );
    praDACSoggetti.setDataUpd( dto.getDataUpd() );
    // User-log DTO values are resolved back to Long ids, the reverse of toCdtDTOUserLog in toDTO.
    praDACSoggetti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
    praDACSoggetti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
    praDACSoggetti.setCountUpd( dto.getCountUpd() );
    // Each reference is resolved by passing its target DAC class to cdtMapper.resolve and casting
    // the result; procuratore resolves to PraDACSoggetti, so one subject can point to another
    // subject.
    praDACSoggetti.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class) );
    praDACSoggetti.setAn1Codint( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getAn1Codint(), An1DACAnagrafeUnica.class) );
    praDACSoggetti.setVoltura( (PraDACPraticheVolture) cdtMapper.resolve( dto.getVoltura(), PraDACPraticheVolture.class) );
    praDACSoggetti.setAn1Recapito( (An1DACRecapiti) cdtMapper.resolve( dto.getAn1Recapito(), An1DACRecapiti.class) );
    praDACSoggetti.setAn1LegaleRap( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getAn1LegaleRap(), An1DACAnagrafeUnica.class) );
    praDACSoggetti.setProcuratore( (PraDACSoggetti) cdtMapper.resolve( dto.getProcuratore(), PraDACSoggetti.class) );
    praDACSoggetti.setTipnomc( dto.getTipnomc() );
    praDACSoggetti.setTitint( dto.getTitint() );
    praDACSoggetti.setTctiptec( dto.getTctiptec() );
    praDACSoggetti.setProg( dto.getProg() );
    praDACSoggetti.setNominativo( dto.getNominativo() );
    praDACSoggetti.setIndirizzo( dto.getIndirizzo() );
    praDACSoggetti.setCitta( dto.getCitta() );
    praDACSoggetti.setProvincia( dto.getProvincia() );
    praDACSoggetti.setCap( dto.getCap() );
    praDACSoggetti.setEmail( dto.getEmail() );
    praDACSoggetti.setCodFiscale( dto.getCodFiscale() );
    praDACSoggetti.setPartIva( dto.getPartIva() );
    praDACSoggetti.setTipo( dto.getTipo() );
    praDACSoggetti.setFlgRiferimento( dto.getFlgRiferimento() );
    praDACSoggetti.setPertit( dto.getPertit() );
    praDACSoggetti.setPercexi( dto.getPercexi() );
    praDACSoggetti.setFlgRecapitoProgettista( dto.getFlgRecapitoProgettista() );
    praDACSoggetti.setFlgInprop( dto.getFlgInprop() );
    praDACSoggetti.setValdurc( dto.getValdurc() );
    praDACSoggetti.setNote( dto.getNote() );
    praDACSoggetti.setDatini( dto.getDatini() );
    praDACSoggetti.setDatfin( dto.getDatfin() );
    praDACSoggetti.setIncaricoDesc( dto.getIncaricoDesc() );
    praDACSoggetti.setAppPrefix( dto.getAppPrefix() );
    praDACSoggetti.setSiglaMacrotipo( dto.getSiglaMacrotipo() );
    praDACSoggetti.setApplicazione( dto.getApplicazione() );
    praDACSoggetti.setCodiceTrasco( dto.getCodiceTrasco() );
    praDACSoggetti.setDatexi( dto.getDatexi() );
    praDACSoggetti.setFlgDittaIndividuale( dto.getFlgDittaIndividuale() );


    // Runs last, after countUpd was copied from the DTO, so resolveCountUpd sees the DTO and the
    // finished DAC together.
    CdtMapper.resolveCountUpd( dto, praDACSoggetti );

    return praDACSoggetti;
  }

  @Override
  public PraDACSoggetti[] toDAC(PraDTOSoggetti[] dtos) throws WebException {


    if ( dtos == null ) {
      return null;
    }

    // DAC-producing collection methods skip loadUserLogCache and just map each element in order;
    // null elements become null entries since toDAC returns null for them.
    PraDACSoggetti[] praDACSoggettiTmp = new PraDACSoggetti[ dtos.length ];
    int i = 0;
    for ( PraDTOSoggetti praDTOSoggetti : dtos ) {
      praDACSoggettiTmp[i] = toDAC( praDTOSoggetti );
      i++;
    }

    return praDACSoggettiTmp;
  }

  @Override
  public List<PraDACSoggetti> toDAC(List<PraDTOSoggetti> dtos) throws WebException {


    if ( dtos == null ) {
      return null;
    }

    List<PraDACSoggetti> list = new ArrayList<PraDACSoggetti>( dtos.size() );
    for ( PraDTOSoggetti praDTOSoggetti : dtos ) {
      list.add( toDAC( praDTOSoggetti ) );
    }

    return list;
  }

  @Override
  public List<PraDACSoggetti> toDACList(PraDTOSoggetti[] dtos) throws WebException {


    if ( dtos == null ) {
      return null;
    }

    List<PraDACSoggetti> list = new ArrayList<PraDACSoggetti>( dtos.length );
    for ( PraDTOSoggetti praDTOSoggetti : dtos ) {
      list.add( toDAC( praDTOSoggetti ) );
    }

    return list;
  }

  @Override
  public PraDACSoggetti[] toDACArray(List<PraDTOSoggetti> dtos) throws WebException {


    if ( dtos == null ) {
      return null;
    }

    PraDACSoggetti[] praDACSoggettiTmp = new PraDACSoggetti[ dtos.size() ];
    int i = 0;
    for ( PraDTOSoggetti praDTOSoggetti : dtos ) {
      praDACSoggettiTmp[i] = toDAC( praDTOSoggetti );
      i++;
    }

    return praDACSoggettiTmp;
  }

  @Override
  public PraDACSoggetti copyFieldsFromDtoToDac(PraDTOSoggetti dto, PraDACSoggetti dac) throws WebException {


    // Writes into the caller's dac in place and returns that same object; a null dto returns null
    // and leaves dac untouched, while a non-null dto needs a non-null dac because every step below
    // dereferences it.
    if ( dto == null ) {
      return null;
    }

    // Same sequence as toDAC except that the target is the caller's object, not one fetched by
    // cdtMapper.lookup.
    cdtMapper.resolveFakeProxy( dto, dac );

    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid( dto.getPkid() );
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns( dto.getDataIns() );
    dac.setDataUpd( dto.getDataUpd() );
    dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
    dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
    dac.setCountUpd( dto.getCountUpd() );
    dac.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class) );
    dac.setAn1Codint( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getAn1Codint(), An1DACAnagrafeUnica.class) );
    dac.setVoltura( (PraDACPraticheVolture) cdtMapper.resolve( dto.getVoltura(), PraDACPraticheVolture.class) );
    dac.setAn1Recapito( (An1DACRecapiti) cdtMapper.resolve( dto.getAn1Recapito(), An1DACRecapiti.class) );
    dac.setAn1LegaleRap( (An1DACAnagrafeUnica) cdtMapper.resolve( dto.getAn1LegaleRap(), An1DACAnagrafeUnica.class) );
    dac.setProcuratore( (PraDACSoggetti) cdtMapper.resolve( dto.getProcuratore(), PraDACSoggetti.class) );
    dac.setTipnomc( dto.getTipnomc() );
    dac.setTitint( dto.getTitint() );
    dac.setTctiptec( dto.getTctiptec() );
    dac.setProg( dto.getProg() );
    dac.setNominativo( dto.getNominativo() );
    dac.setIndirizzo( dto.getIndirizzo() );
    dac.setCitta( dto.getCitta() );
    dac.setProvincia( dto.getProvincia() );
    dac.setCap( dto.getCap() );
    dac.setEmail( dto.getEmail() );
    dac.setCodFiscale( dto.getCodFiscale() );
    dac.setPartIva( dto.getPartIva() );
    dac.setTipo( dto.getTipo() );
    dac.setFlgRiferimento( dto.getFlgRiferimento() );
    dac.setPertit( dto.getPertit() );
    dac.setPercexi( dto.getPercexi() );
    dac.setFlgRecapitoProgettista( dto.getFlgRecapitoProgettista() );
    dac.setFlgInprop( dto.getFlgInprop() );
    dac.setValdurc( dto.getValdurc() );
    dac.setNote( dto.getNote() );
    dac.setDatini( dto.getDatini() );
    dac.setDatfin( dto.getDatfin() );
    dac.setIncaricoDesc( dto.getIncaricoDesc() );
    dac.setAppPrefix( dto.getAppPrefix() );
    dac.setSiglaMacrotipo( dto.getSiglaMacrotipo() );
    dac.setApplicazione( dto.getApplicazione() );
    dac.setCodiceTrasco( dto.getCodiceTrasco() );
    dac.setDatexi( dto.getDatexi() );
    dac.setFlgDittaIndividuale( dto.getFlgDittaIndividuale() );

    // As in toDAC, the count-update resolution comes after all copies are done.
    CdtMapper.resolveCountUpd( dto, dac );

    return dac;
  }

}
