/*
 * Converts contribution records between GpxDACContrib and the GpxDTOContrib transfer object, in
 * both directions, either singly or as arrays and lists. The single-object toDTO and toDAC copy
 * every field. The four collection forms on each side just loop over the single-object method, and
 * the DTO-bound forms first pass the whole batch to cdtMapper.loadUserLogCache. References to
 * other records (istituto, contribprinc, user ids) go through the shared cdtMapper, and messages
 * go through msgMessagesMapper. copyFieldsFromDtoToDac writes into an existing DAC instead of
 * building one, and nested arrayContribNoImp entries are converted by recursing through the array
 * overloads.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACIstituti;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class GpxContribMapperImpl 
  extends GpxContribMapper 
{
  /**
   * Obtained once per instance through MapStruct's Mappers.getMapper. Every step that touches user
   * logs, reference lookups, proxies or object lookup goes through this one instance.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
  /**
   * Used only for the messages container, in both directions.
   */
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

  /**
   * Builds a new DTO from one DAC; a null DAC yields null.
   */
  public GpxDTOContrib toDTO(GpxDACContrib dac) throws WebException {
    if ( dac == null ) {
      return null;
    }

    GpxDTOContrib gpxDTOContrib = new GpxDTOContrib();
    // If cdtMapper.resolveProxy returns a DTO for this DAC, that object is returned as is and none
    // of the field copies below run; otherwise the freshly created gpxDTOContrib is filled in.
    GpxDTOContrib target = cdtMapper.resolveProxy(gpxDTOContrib, dac);
    if(target != null) { return target; }

    gpxDTOContrib.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
    gpxDTOContrib.setCRUD( dac.getCRUD() );
    gpxDTOContrib.setPkid( dac.getPkid() );
    gpxDTOContrib.setDataIns( dac.getDataIns() );
    // User ids become user-log DTOs here, while toDAC turns them back into Long ids through
    // cdtMapper.resolve.
    gpxDTOContrib.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
    gpxDTOContrib.setDataUpd( dac.getDataUpd() );
    gpxDTOContrib.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
    gpxDTOContrib.setCountUpd( dac.getCountUpd() );
    gpxDTOContrib.setCodVoxpart( dac.getCodVoxpart() );
    gpxDTOContrib.setDesLstvoxpart( dac.getDesLstvoxpart() );
    gpxDTOContrib.setFlgNominimale( dac.getFlgNominimale() );
    gpxDTOContrib.setFlgNocalccess( dac.getFlgNocalccess() );
    gpxDTOContrib.setDesStampa3( dac.getDesStampa3() );
    gpxDTOContrib.setDesStampa2( dac.getDesStampa2() );
    gpxDTOContrib.setDesStampa( dac.getDesStampa() );
    gpxDTOContrib.setQtaOrdinestampa( dac.getQtaOrdinestampa() );
    gpxDTOContrib.setFlgStampacedolino( dac.getFlgStampacedolino() );
    gpxDTOContrib.setFlgContribsec( dac.getFlgContribsec() );
    gpxDTOContrib.setCodContrnoimp( dac.getCodContrnoimp() );
    gpxDTOContrib.setFlgFpld( dac.getFlgFpld() );
    gpxDTOContrib.setFlgCassa( dac.getFlgCassa() );
    gpxDTOContrib.setQtaOrdineelab( dac.getQtaOrdineelab() );
    gpxDTOContrib.setImpArrot( dac.getImpArrot() );
    gpxDTOContrib.setFlgConguaglio( dac.getFlgConguaglio() );
    gpxDTOContrib.setCodTipoconteggio( dac.getCodTipoconteggio() );
    gpxDTOContrib.setCodAssogcontrib( dac.getCodAssogcontrib() );
    gpxDTOContrib.setDesContrib3( dac.getDesContrib3() );
    gpxDTOContrib.setDesContrib2( dac.getDesContrib2() );
    gpxDTOContrib.setDesContrib( dac.getDesContrib() );
    gpxDTOContrib.setCodContrib( dac.getCodContrib() );
    // Related records are reduced to key-only DTOs through static CdtMapper helpers rather than
    // converted in full, so no recursion into those records happens here.
    gpxDTOContrib.setIstituto( CdtMapper.toCdtDTOPkLite( dac.getIstituto() ) );
    gpxDTOContrib.setContribprinc( CdtMapper.toCdtDTOPkLite( dac.getContribprinc() ) );
      // The map is read through a raw Map cast and copied into a new HashMap, so the DTO does not
      // share the DAC's map instance; a null map stays null.
      Map<Long,Long> map =  (Map)dac.getMapAssicINAIL();
      if ( map != null ) {
          gpxDTOContrib.setMapAssicINAIL( new HashMap<Long,Long>( map ) );
      }
      else {
          gpxDTOContrib.setMapAssicINAIL( null );
      }
    gpxDTOContrib.setImpArrottratt( dac.getImpArrottratt() );
    gpxDTOContrib.setCodCalcpart( dac.getCodCalcpart() );
    gpxDTOContrib.setFlgNoImpCE( dac.getFlgNoImpCE() );
    gpxDTOContrib.setFlgNoImpCD( dac.getFlgNoImpCD() );
    // Recurses through the array overload, so each nested contribution gets the full single-record
    // conversion, including its own proxy check; a null array stays null.
    gpxDTOContrib.setArrayContribNoImp( toDTO( dac.getArrayContribNoImp() ) );
    gpxDTOContrib.setFlgAssogVoce( dac.getFlgAssogVoce() );
    gpxDTOContrib.setPercAssogVoce( dac.getPercAssogVoce() );
    // Runs after every field has been set, so it sees the completed DTO.
    CdtMapper.resolveToString(gpxDTOContrib, dac );

    return gpxDTOContrib;
  }

  /**
   * The output keeps the source length and order; a null element gives a null slot because
   * toDTO(null) returns null.
   */
  public GpxDTOContrib[] toDTO(GpxDACContrib[] dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    GpxDTOContrib[] gpxDTOContribTmp = new GpxDTOContrib[dacs.length];
    // Called with the still-empty target array and all the sources before any element is
    // converted, so it receives the whole batch at once.
    cdtMapper.loadUserLogCache( gpxDTOContribTmp, dacs );

    int i = 0;
    for ( GpxDACContrib gpxDACContrib : dacs ) {
      gpxDTOContribTmp[i] = toDTO( gpxDACContrib );
      i++;
    }

    return gpxDTOContribTmp;
  }

  /**
   * Same flow as the array form, but it fills an ArrayList presized to the input; an empty input
   * gives an empty list.
   */
  public List<GpxDTOContrib> toDTO(List<GpxDACContrib> dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    List<GpxDTOContrib> list = new ArrayList<GpxDTOContrib>( dacs.size() );
    cdtMapper.loadUserLogCache( list, dacs );

    for ( GpxDACContrib gpxDACContrib : dacs ) {
      list.add( toDTO( gpxDACContrib ) );
    }

    return list;
  }

  /**
   * Array in, list out; otherwise the same as the list overload.
   */
  public List<GpxDTOContrib> toDTOList(GpxDACContrib[] dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    List<GpxDTOContrib> list = new ArrayList<GpxDTOContrib>( dacs.length );
    cdtMapper.loadUserLogCache( list, dacs );

    for ( GpxDACContrib gpxDACContrib : dacs ) {
      list.add( toDTO( gpxDACContrib ) );
    }

    return list;
  }

  /**
   * List in, array out; slots are filled by a manual index so order matches the list's iteration
   * order.
   */
  public GpxDTOContrib[] toDTOArray(List<GpxDACContrib> dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    GpxDTOContrib[] gpxDTOContribTmp = new GpxDTOContrib[dacs.size()];
    cdtMapper.loadUserLogCache( gpxDTOContribTmp, dacs );

    int i = 0;
    for ( GpxDACContrib gpxDACContrib : dacs ) {
      gpxDTOContribTmp[i] = toDTO( gpxDACContrib );
      i++;
    }

    return gpxDTOContribTmp;
  }

  /**
   * The target DAC comes from cdtMapper.lookup on the DTO and class rather than from a
   * constructor. cdtMapper.resolveFakeProxy is then applied before any field is written.
   */
  public GpxDACContrib toDAC(GpxDTOContrib dto) throws WebException {
    if ( dto == null ) {
      return null;
    }

    GpxDACContrib gpxDACContrib = (GpxDACContrib) cdtMapper.lookup(dto, GpxDACContrib.class);
    cdtMapper.resolveFakeProxy(dto, gpxDACContrib );

    gpxDACContrib.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    gpxDACContrib.setPkid( dto.getPkid() );
    gpxDACContrib.setCRUD( dto.getCRUD() );
    gpxDACContrib.setDataIns( dto.getDataIns() );
    gpxDACContrib.setDataUpd( dto.getDataUpd() );
    // User-log references are resolved back to plain Long ids.
    gpxDACContrib.setIdUtenteIns(  cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
    gpxDACContrib.setIdUtenteUpd(  cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
    gpxDACContrib.setCountUpd( dto.getCountUpd() );
    // Related records are resolved to DAC objects through cdtMapper and cast to the expected type.
    gpxDACContrib.setIstituto( (GpxDACIstituti) cdtMapper.resolve( dto.getIstituto(), GpxDACIstituti.class ) );
    gpxDACContrib.setCodContrib( dto.getCodContrib() );
    gpxDACContrib.setDesContrib( dto.getDesContrib() );
    gpxDACContrib.setCodAssogcontrib( dto.getCodAssogcontrib() );
    gpxDACContrib.setCodTipoconteggio( dto.getCodTipoconteggio() );
    gpxDACContrib.setFlgConguaglio( dto.getFlgConguaglio() );
    gpxDACContrib.setImpArrot( dto.getImpArrot() );
    gpxDACContrib.setQtaOrdineelab( dto.getQtaOrdineelab() );
    gpxDACContrib.setFlgCassa( dto.getFlgCassa() );
    gpxDACContrib.setFlgFpld( dto.getFlgFpld() );
    gpxDACContrib.setCodContrnoimp( dto.getCodContrnoimp() );
    gpxDACContrib.setFlgContribsec( dto.getFlgContribsec() );
    gpxDACContrib.setContribprinc( (GpxDACContrib) cdtMapper.resolve( dto.getContribprinc(), GpxDACContrib.class ) );
    gpxDACContrib.setFlgStampacedolino( dto.getFlgStampacedolino() );
    gpxDACContrib.setQtaOrdinestampa( dto.getQtaOrdinestampa() );
    gpxDACContrib.setDesStampa( dto.getDesStampa() );
    gpxDACContrib.setCodCalcpart( dto.getCodCalcpart() );
    gpxDACContrib.setFlgNominimale( dto.getFlgNominimale() );
    gpxDACContrib.setCodVoxpart( dto.getCodVoxpart() );
    gpxDACContrib.setDesLstvoxpart( dto.getDesLstvoxpart() );
    gpxDACContrib.setFlgNocalccess( dto.getFlgNocalccess() );
    gpxDACContrib.setFlgNoImpCE( dto.getFlgNoImpCE() );
    gpxDACContrib.setFlgNoImpCD( dto.getFlgNoImpCD() );
    gpxDACContrib.setArrayContribNoImp( toDAC( dto.getArrayContribNoImp() ) );
      // Copied into a new HashMap so the DAC never holds the DTO's map instance.
      java.util.HashMap<Long,Long> hashMap = dto.getMapAssicINAIL();
      if (  hashMap != null ) {
          gpxDACContrib.setMapAssicINAIL( new java.util.HashMap<java.lang.Long,java.lang.Long>( hashMap ) );
      }
      else {
          gpxDACContrib.setMapAssicINAIL( null );
      }
    gpxDACContrib.setFlgAssogVoce( dto.getFlgAssogVoce() );
    gpxDACContrib.setPercAssogVoce( dto.getPercAssogVoce() );
    gpxDACContrib.setDesContrib2( dto.getDesContrib2() );
    gpxDACContrib.setDesContrib3( dto.getDesContrib3() );
    gpxDACContrib.setDesStampa2( dto.getDesStampa2() );
    gpxDACContrib.setDesStampa3( dto.getDesStampa3() );
    gpxDACContrib.setImpArrottratt( dto.getImpArrottratt() );
    // Called only after every field, countUpd included, has been written.
    CdtMapper.resolveCountUpd(dto, gpxDACContrib );

    return gpxDACContrib;
  }

  /**
   * Unlike the toDTO collection forms, no user-log cache is loaded here. Elements are converted
   * one by one in order, and null elements stay null.
   */
  public GpxDACContrib[] toDAC(GpxDTOContrib[] dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    GpxDACContrib[] gpxDACContribTmp = new GpxDACContrib[dtos.length];

    int i = 0;
    for ( GpxDTOContrib gpxDTOContrib : dtos ) {
      gpxDACContribTmp[i] = toDAC( gpxDTOContrib );
      i++;
    }

    return gpxDACContribTmp;
  }

  public List<GpxDACContrib> toDAC(List<GpxDTOContrib> dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    List<GpxDACContrib> list = new ArrayList<GpxDACContrib>( dtos.size() );
    for ( GpxDTOContrib gpxDTOContrib : dtos ) {
      list.add( toDAC( gpxDTOContrib ) );
    }

    return list;
  }

  public List<GpxDACContrib> toDACList(GpxDTOContrib[] dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    List<GpxDACContrib> list = new ArrayList<GpxDACContrib>( dtos.length );
    for ( GpxDTOContrib gpxDTOContrib : dtos ) {
      list.add( toDAC( gpxDTOContrib ) );
    }

    return list;
  }

  public GpxDACContrib[] toDACArray(List<GpxDTOContrib> dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    GpxDACContrib[] gpxDACContribTmp = new GpxDACContrib[dtos.size()];

    int i = 0;
    for ( GpxDTOContrib gpxDTOContrib : dtos ) {
      gpxDACContribTmp[i] = toDAC( gpxDTOContrib );
      i++;
    }

    return gpxDACContribTmp;
  }

  /**
   * Updates a caller-supplied DAC in place and returns it. When dto is null, dac is left untouched
   * and null is returned. The setters below are called on dac with no null check.
   */
  public GpxDACContrib copyFieldsFromDtoToDac(GpxDTOContrib dto, GpxDACContrib dac) throws WebException {
    if ( dto == null ) {
      return null;
    }
    cdtMapper.resolveFakeProxy(dto, dac );

    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid( dto.getPkid() );
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns( dto.getDataIns() );
    dac.setDataUpd( dto.getDataUpd() );
    dac.setIdUtenteIns(  cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
    dac.setIdUtenteUpd(  cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
    dac.setCountUpd( dto.getCountUpd() );
    dac.setIstituto( (GpxDACIstituti) cdtMapper.resolve( dto.getIstituto(), GpxDACIstituti.class ) );
    dac.setCodContrib( dto.getCodContrib() );
    dac.setDesContrib( dto.getDesContrib() );
    dac.setCodAssogcontrib( dto.getCodAssogcontrib() );
    dac.setCodTipoconteggio( dto.getCodTipoconteggio() );
    dac.setFlgConguaglio( dto.getFlgConguaglio() );
    dac.setImpArrot( dto.getImpArrot() );
    dac.setQtaOrdineelab( dto.getQtaOrdineelab() );
    dac.setFlgCassa( dto.getFlgCassa() );
    dac.setFlgFpld( dto.getFlgFpld() );
    dac.setCodContrnoimp( dto.getCodContrnoimp() );
    dac.setFlgContribsec( dto.getFlgContribsec() );
    dac.setContribprinc( (GpxDACContrib) cdtMapper.resolve( dto.getContribprinc(), GpxDACContrib.class ) );
    dac.setFlgStampacedolino( dto.getFlgStampacedolino() );
    dac.setQtaOrdinestampa( dto.getQtaOrdinestampa() );
    dac.setDesStampa( dto.getDesStampa() );
    dac.setCodCalcpart( dto.getCodCalcpart() );
    dac.setFlgNominimale( dto.getFlgNominimale() );
    dac.setCodVoxpart( dto.getCodVoxpart() );
    dac.setDesLstvoxpart( dto.getDesLstvoxpart() );
    dac.setFlgNocalccess( dto.getFlgNocalccess() );
    dac.setFlgNoImpCE( dto.getFlgNoImpCE() );
    dac.setFlgNoImpCD( dto.getFlgNoImpCD() );
    dac.setArrayContribNoImp( toDAC( dto.getArrayContribNoImp() ) );
    // When both sides have a map, the DAC's existing map instance is kept, cleared and refilled.
    // For example, DAC {1=2} and DTO {3=4} leave that same map holding only {3=4}. A null DTO map
    // drops the DAC's reference. A DAC with no map gets a copy of the DTO map, and if both are
    // null nothing changes.
    if ( dac.getMapAssicINAIL() != null ) {
        java.util.HashMap<Long,Long> hashMap = dto.getMapAssicINAIL();
        if (  hashMap != null ) {
            dac.getMapAssicINAIL().clear();
            dac.getMapAssicINAIL().putAll( hashMap );
        }
        else {
            dac.setMapAssicINAIL( null );
        }
    }
    else {
        java.util.HashMap<Long,Long> hashMap = dto.getMapAssicINAIL();
        if (  hashMap != null ) {
            dac.setMapAssicINAIL( new java.util.HashMap<Long,Long>( hashMap ) );
        }
    }
    dac.setFlgAssogVoce( dto.getFlgAssogVoce() );
    dac.setPercAssogVoce( dto.getPercAssogVoce() );
    dac.setDesContrib2( dto.getDesContrib2() );
    dac.setDesContrib3( dto.getDesContrib3() );
    dac.setDesStampa2( dto.getDesStampa2() );
    dac.setDesStampa3( dto.getDesStampa3() );
    dac.setImpArrottratt( dto.getImpArrottratt() );
    // Runs last, after countUpd has been copied from the DTO.
    CdtMapper.resolveCountUpd(dto, dac );

    return dac;
  }
}
