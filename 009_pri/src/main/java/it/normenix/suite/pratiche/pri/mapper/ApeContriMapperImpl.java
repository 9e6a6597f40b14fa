/*
 * Converts ApeDACContri data objects to ApeDTOContri transfer objects and back, either one at a
 * time or in arrays and lists. The four bulk DAC-to-DTO methods give the whole empty result
 * container and the source to cdtMapper.loadUserLogCache, then fill the container by calling the
 * single-item toDTO on each element. The four bulk DTO-to-DAC methods skip that step and call the
 * single-item toDAC. toDAC gets its target from cdtMapper.lookup, while copyFieldsFromDtoToDac
 * writes into a DAC the caller supplies; both end with CdtMapper.resolveCountUpd. Related entities
 * travel as lite references through CdtMapper, the two attached documents go through
 * repDocumentMapper, and four flags are converted by getXxxSN and getXxxBoolean helpers that are
 * not defined in this class.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOContri;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The flag helpers (getFlgPraticaSN, getAblussoBoolean and the rest) are called unqualified and
 * are not declared here, so they come from ApeContriMapper or a type above it.
 */
public class ApeContriMapperImpl extends ApeContriMapper {

  /** Attributi dichiarati */
  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
  /**
   * Converts the messages container in both directions: toMsgDTOContainer for DAC to DTO,
   * toMsgDacContainer for DTO to DAC.
   */
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
  /**
   * Maps the two document fields, fgcalcolo and fgstralcio. It converts them whole, or copies them
   * field by field into an existing document in copyFieldsFromDtoToDac.
   */
  private final RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

  /**
   * Methods
   * 
   * LISTA (LIST) List<DTO> toDTO(List<DAC> dacs) throws Web Exception();
   * ARRAY(ARRAY) DTO[] toDTO(DAC[] dacs) throws Web Exception(); ITEM(ITEM)
   * DTO toDTO(DAC dacs) throws Web Exception();
   * 
   * LISTA (LIST) List<DAC> toDAC(List<DTO> dtos) throws Web Exception();
   * ARRAY(ARRAY) DAC[] toDAC(DTO[] dtos) throws Web Exception(); ITEM(ITEM)
   * DAC toDAC(DTO dacs) throws Web Exception();
   * 
   */

  /** toDtoCustom LISTA ARRAY, Cdt Log On Load */

    /**
   * The passed in array gets transformed into a new {@code ApeDTOContri[]}.
   * @param dacs the DAC array
   *
   * @return the DTO array
   */
  @Override
  public ApeDTOContri[] toDTO(ApeDACContri[] dacs) throws WebException {
    // A null input returns null, not an empty array. An empty input produces a zero-length array.
    if ( dacs == null ) {
      return null;
    }

    ApeDTOContri[] apeDTOContriTmp = new ApeDTOContri[dacs.length];
    // Runs once per batch, before any per-item conversion. It receives the result array while
    // every slot is still null, together with the full source array.
    cdtMapper.loadUserLogCache(apeDTOContriTmp, dacs);
    
    // The counter i moves in step with the for-each. For example, three dacs fill slots 0, 1 and
    // 2. A null element leaves its slot null, because toDTO(null) returns null.
    int i = 0;
    for (ApeDACContri apeDACContri : dacs) {
        apeDTOContriTmp[i] = toDTO(apeDACContri);
        i++;
    }

    return apeDTOContriTmp;
  }

  /**
   * The passed in list gets transformed into a new {@code List<ApeDTOContri>}.
   * @param dacs the DAC list
   *
   * @return  the DTO list
   */
  @Override
  public List<ApeDTOContri> toDTO(List<ApeDACContri> dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    List<ApeDTOContri> list = new ArrayList<ApeDTOContri>( dacs.size() );
    // The list is still empty here; only its capacity is preset. The call therefore sees the
    // source, not the converted items.
    cdtMapper.loadUserLogCache(list, dacs);
    
    for ( ApeDACContri apeDACContri : dacs ) {
        // A null element adds a null entry, so the result size always equals dacs.size().
        list.add( toDTO( apeDACContri ) );
    }

    return list;
  }

  /**
   * The passed in array gets transformed into a new {@code java.util.List<ApeDTOContri>}.
   * @param dacs the DAC array
   *
   * @return the DTO list
   */
  @Override
  public List<ApeDTOContri> toDTOList(ApeDACContri[] dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    List<ApeDTOContri> list = new ArrayList<ApeDTOContri>( dacs.length );
    // Same order as the other bulk methods: prepare the cache with the empty list first, then
    // convert item by item.
    cdtMapper.loadUserLogCache(list, dacs);
    
    for ( ApeDACContri apeDACContri : dacs ) {
        list.add( toDTO( apeDACContri ) );
    }

    return list;
  }

  /**
   * The passed in list gets transformed into a new {@code ApeDTOContri[]}.
   * @param dacs the DAC list
   *
   * @return the DTO array
   */
  @Override
  public ApeDTOContri[] toDTOArray(List<ApeDACContri> dacs) throws WebException {
    if ( dacs == null ) {
      return null;
    }

    ApeDTOContri[] apeDTOContriTmp = new ApeDTOContri[dacs.size()];
    // The array is sized from dacs.size() and filled by position, in the list's iteration order.
    cdtMapper.loadUserLogCache(apeDTOContriTmp, dacs);
    
    int i = 0;
    for (ApeDACContri apeDACContri : dacs) {
        apeDTOContriTmp[i] = toDTO(apeDACContri);
        i++;
    }

    return apeDTOContriTmp;
  }



 /**
   * The passed in array gets transformed into a new {@code ApeDACContri[]}.
   * @param dtos the DTO array
   *
   * @return the DAC array
   */
  @Override
  public ApeDACContri[] toDAC(ApeDTOContri[] dtos) throws WebException {
    // The DTO-to-DAC bulk methods return null for null input, but they never call
    // loadUserLogCache.
    if ( dtos == null ) {
        return null;
    }

    ApeDACContri[] apeDACContriTmp = new ApeDACContri[dtos.length];

    int i = 0;
    for (ApeDTOContri apeDTOContri : dtos) {
        // Each element goes through the single-item toDAC, so each one triggers its own
        // cdtMapper.lookup. Null elements stay null.
        apeDACContriTmp[i] = toDAC(apeDTOContri);
        i++;
    }

    return apeDACContriTmp;
  }

  /**
   * The passed in list gets transformed into a new {@code List<ApeDACContri>}.
   * @param dtos the DTO list
   *
   * @return the DAC list
   */
  @Override
  public List<ApeDACContri> toDAC(List<ApeDTOContri> dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    List<ApeDACContri> list = new ArrayList<ApeDACContri>( dtos.size() );

    for ( ApeDTOContri apeDTOContri : dtos ) {
      // A null DTO becomes a null entry, so list positions match the input.
      list.add( toDAC( apeDTOContri ) );
    }

    return list;
  }

   /**
   * The passed in array gets transformed into a new {@code List<ApeDACContri>}.
   * @param dtos the DTO array
   *
   * @return the DAC list
   */
  @Override
  public List<ApeDACContri> toDACList(ApeDTOContri[] dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    List<ApeDACContri> list = new ArrayList<ApeDACContri>( dtos.length );

    for ( ApeDTOContri apeDTOContri : dtos ) {
          // Output order and size follow the input array.
          list.add( toDAC( apeDTOContri ) );
    }

    return list;
  }

  /**
   * The passed in list gets transformed into a new {@code ApeDACContri[]}.
   * @param dtos the DTO list
   *
   * @return the DAC array
   */
  @Override
  public ApeDACContri[] toDACArray(List<ApeDTOContri> dtos) throws WebException {
    if ( dtos == null ) {
      return null;
    }

    ApeDACContri[] apeDACContriTmp = new ApeDACContri[dtos.size()];

    int i = 0;
    for (ApeDTOContri apeDTOContri : dtos) {
        // Slot i gets the converted i-th element of the list.
        apeDACContriTmp[i] = toDAC(apeDTOContri);
        i++;
    }

    return apeDACContriTmp;
  }



 /***********************************************/
 /**           methods DTO2DAC 
  ***********************************************/

  @Override
  public ApeDACContri copyFieldsFromDtoToDac(ApeDTOContri dto, ApeDACContri dac) throws WebException {
    // A null dto returns null, not the dac that was passed in. When dto is non-null, dac must be
    // non-null too, because its setters are called directly below.
    if ( dto == null ) {
      return null;
    }

    // The fake-proxy step runs before any field is written, the same as in toDAC.
    cdtMapper.resolveFakeProxy(dto, dac);
    
    dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    dac.setPkid( dto.getPkid() );
    dac.setCRUD( dto.getCRUD() );
    dac.setDataIns( dto.getDataIns() );
    dac.setDataUpd( dto.getDataUpd() );
    // The user references in the DTO are resolved back to plain Long ids.
    dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(),Long.class) );
    dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class) );
 
    dac.setCountUpd(dto.getCountUpd() );
    // Fields
    dac.setConces(cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
    // Like conces above, these DTO references are resolved to their DAC types through
    // cdtMapper.resolve. This is the reverse of toCdtDTOPkLite in toDTO.
    dac.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
    dac.setProge(cdtMapper.resolve(dto.getProge(), ApeDACProge.class));
    dac.setTarxoner(cdtMapper.resolve(dto.getTarxoner(), ApeDACTiptar.class));
    // If the dac already holds a document, that document is updated in place. Otherwise the
    // document is first obtained through cdtMapper.lookup and then filled. A null document in the
    // dto clears the dac's field. toDAC, by contrast, always replaces the document with
    // repDocumentMapper.toDAC.
    if (dto.getFgcalcolo() != null) {
      if (dac.getFgcalcolo() == null) {
        dac.setFgcalcolo(cdtMapper.lookup(dto.getFgcalcolo(), RepDACDocument.class));
      }
      repDocumentMapper.copyFieldsFromDtoToDac(dto.getFgcalcolo(), dac.getFgcalcolo());
    } else {
      dac.setFgcalcolo(null);
    }
    // Same rule as fgcalcolo: reuse the existing document or look it up, copy the fields into it,
    // or set null when the dto has none.
    if (dto.getFgstralcio() != null) {
      if (dac.getFgstralcio() == null) {
        dac.setFgstralcio(cdtMapper.lookup(dto.getFgstralcio(), RepDACDocument.class));
      }
      repDocumentMapper.copyFieldsFromDtoToDac(dto.getFgstralcio(), dac.getFgstralcio());
    } else {
      dac.setFgstralcio(null);
    }
    dac.setNprat( dto.getNprat() );
    dac.setTipstra( dto.getTipstra() );
    // FlgPratica
    if ( dto.getFlgPratica() != null ) {
      // A null flag on the dto leaves dac's current value untouched; otherwise its getXxxSN code
      // is stored. toDAC instead always writes these flags through the getXxxSN helpers, null
      // included.
      dac.setFlgPratica( getFlgPraticaSN( dto ) );
    }
    // FlgDetrai
    if ( dto.getFlgDetrai() != null ) {
      // Same rule as FlgPratica: a null flag leaves the dac's current value as it is.
      dac.setFlgDetrai( getFlgDetraiSN( dto ) );
    }
    // Plain fields are copied unconditionally. Unlike the four flags, a null here does overwrite
    // the dac's value.
    dac.setPg1( dto.getPg1() );
    dac.setPg2( dto.getPg2() );
    dac.setPg3( dto.getPg3() );
    dac.setPg4( dto.getPg4() );
    dac.setPg5( dto.getPg5() );
    dac.setIour1( dto.getIour1() );
    dac.setIour2( dto.getIour2() );
    dac.setIour3( dto.getIour3() );
    dac.setIour4( dto.getIour4() );
    dac.setIour5( dto.getIour5() );
    dac.setIour6( dto.getIour6() );
    dac.setIour7( dto.getIour7() );
    dac.setIour8( dto.getIour8() );
    dac.setIour9( dto.getIour9() );
    dac.setIour10( dto.getIour10() );
    dac.setIour11( dto.getIour11() );
    dac.setIour12( dto.getIour12() );
    dac.setIourtot( dto.getIourtot() );
    dac.setIndper1( dto.getIndper1() );
    dac.setIndper2( dto.getIndper2() );
    dac.setIndper3( dto.getIndper3() );
    dac.setIocost( dto.getIocost() );
    dac.setSupabr( dto.getSupabr() );
    dac.setIn1abr( dto.getIn1abr() );
    dac.setSupac1( dto.getSupac1() );
    dac.setSupac2( dto.getSupac2() );
    dac.setSnsico( dto.getSnsico() );
    dac.setSupac3( dto.getSupac3() );
    dac.setSupac4( dto.getSupac4() );
    dac.setSupacc( dto.getSupacc() );
    dac.setSupsp( dto.getSupsp() );
    dac.setIn2acc( dto.getIn2acc() );
    dac.setAscesc( dto.getAscesc() );
    dac.setScaser( dto.getScaser() );
    dac.setAltli( dto.getAltli() );
    dac.setPiscin( dto.getPiscin() );
    dac.setAllocu( dto.getAllocu() );
    dac.setIn3car( dto.getIn3car() );
    dac.setClassen( dto.getClassen() );
    dac.setIn5m( dto.getIn5m() );
    dac.setSupsc( dto.getSupsc() );
    dac.setSupsn( dto.getSupsn() );
    dac.setSupsa( dto.getSupsa() );
    dac.setSupcon( dto.getSupcon() );
    dac.setNote( dto.getNote() );
    dac.setIoumon( dto.getIoumon() );
    dac.setClasse( dto.getClasse() );
    dac.setTabaA1( dto.getTabaA1() );
    dac.setTabbA2( dto.getTabbA2() );
    dac.setTabcA3( dto.getTabcA3() );
    dac.setAliRidA( dto.getAliRidA() );
    dac.setAliMag( dto.getAliMag() );
    dac.setNumeroRiga( dto.getNumeroRiga() );
    dac.setVprec( dto.getVprec() );
    // FlgExAgricola
    if ( dto.getFlgExAgricola() != null ) {
      // Set only when the dto carries a value, as with the other flags.
      dac.setFlgExAgricola( getFlgExAgricolaSN( dto ) );
    }
    // Ablusso
    if ( dto.getAblusso() != null ) {
      // Ablusso follows the same null-skip rule.
      dac.setAblusso( getAblussoSN( dto ) );
    }
    dac.setCostoa( dto.getCostoa() );
    dac.setCostob( dto.getCostob() );
    dac.setProgeNumint( dto.getProgeNumint() );
    
    // Runs last, after countUpd was already copied above, so any change it makes to the update
    // count is the one that stays.
    CdtMapper.resolveCountUpd(dto, dac);

    return dac;
  }





 /***********************************************/
 /**                methods DAC2DTO 
  ***********************************************/

  @Override
  public ApeDTOContri toDTO(ApeDACContri dac) throws WebException {
    // A null dac gives a null DTO. This is also how the bulk methods end up with null slots.
    if (dac == null) {
      return null;
    }
    
    // The fresh DTO is created before resolveProxy so that it can be handed over together with the
    // dac.
    final ApeDTOContri apeDTOContri = new ApeDTOContri();
    // Intercept LOOP of Proxy
    ApeDTOContri target = cdtMapper.resolveProxy(apeDTOContri, dac);
    // When resolveProxy returns an object, that object is returned in place of the fresh DTO, and
    // none of the fields below is copied.
    if (target != null) {
        return target;
    }
    // End Intercept
    
    apeDTOContri.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
    apeDTOContri.setCRUD( dac.getCRUD() );
    apeDTOContri.setPkid( dac.getPkid() );
    apeDTOContri.setDataIns( dac.getDataIns() );
    // User ids become CdtDTOUserLog objects through cdtMapper. The bulk methods call
    // loadUserLogCache before they reach this point.
    apeDTOContri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(
      dac.getIdUtenteIns()
    ) );
    apeDTOContri.setDataUpd( dac.getDataUpd() );
    apeDTOContri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(
      dac.getIdUtenteUpd()
    ) );
    apeDTOContri.setCountUpd( dac.getCountUpd() );

    // Fields
    apeDTOContri.setConces( CdtMapper.toCdtDTOPkLite(
      dac.getConces()
    ) );
    // Related entities are exported only as primary-key-lite references through the static
    // CdtMapper helper, not as fully mapped DTOs.
    apeDTOContri.setPratica( CdtMapper.toCdtDTOPkLite(
      dac.getPratica()
    ) );
    apeDTOContri.setProge( CdtMapper.toCdtDTOPkLite(
      dac.getProge()
    ) );
    apeDTOContri.setTarxoner( CdtMapper.toCdtDTOPkLite(
      dac.getTarxoner()
    ) );
    // Documents, unlike the references above, are fully mapped by repDocumentMapper and then cast
    // to RepDTODocument.
    apeDTOContri.setFgcalcolo( (RepDTODocument) repDocumentMapper.toDTO(
      dac.getFgcalcolo()
    ) );
    apeDTOContri.setFgstralcio( (RepDTODocument) repDocumentMapper.toDTO(
      dac.getFgstralcio()
    ) );
    apeDTOContri.setNprat( dac.getNprat() );
    apeDTOContri.setTipstra( dac.getTipstra() );
    apeDTOContri.setPg1( dac.getPg1() );
    apeDTOContri.setPg2( dac.getPg2() );
    apeDTOContri.setPg3( dac.getPg3() );
    apeDTOContri.setPg4( dac.getPg4() );
    apeDTOContri.setPg5( dac.getPg5() );
    apeDTOContri.setIour1( dac.getIour1() );
    apeDTOContri.setIour2( dac.getIour2() );
    apeDTOContri.setIour3( dac.getIour3() );
    apeDTOContri.setIour4( dac.getIour4() );
    apeDTOContri.setIour5( dac.getIour5() );
    apeDTOContri.setIour6( dac.getIour6() );
    apeDTOContri.setIour7( dac.getIour7() );
    apeDTOContri.setIour8( dac.getIour8() );
    apeDTOContri.setIour9( dac.getIour9() );
    apeDTOContri.setIour10( dac.getIour10() );
    apeDTOContri.setIour11( dac.getIour11() );
    apeDTOContri.setIour12( dac.getIour12() );
    apeDTOContri.setIourtot( dac.getIourtot() );
    apeDTOContri.setIndper1( dac.getIndper1() );
    apeDTOContri.setIndper2( dac.getIndper2() );
    apeDTOContri.setIndper3( dac.getIndper3() );
    apeDTOContri.setIocost( dac.getIocost() );
    apeDTOContri.setSupabr( dac.getSupabr() );
    apeDTOContri.setIn1abr( dac.getIn1abr() );
    apeDTOContri.setSupac1( dac.getSupac1() );
    apeDTOContri.setSupac2( dac.getSupac2() );
    apeDTOContri.setSnsico( dac.getSnsico() );
    apeDTOContri.setSupac3( dac.getSupac3() );
    apeDTOContri.setSupac4( dac.getSupac4() );
    apeDTOContri.setSupacc( dac.getSupacc() );
    apeDTOContri.setSupsp( dac.getSupsp() );
    apeDTOContri.setIn2acc( dac.getIn2acc() );
    apeDTOContri.setAscesc( dac.getAscesc() );
    apeDTOContri.setScaser( dac.getScaser() );
    apeDTOContri.setAltli( dac.getAltli() );
    apeDTOContri.setPiscin( dac.getPiscin() );
    apeDTOContri.setAllocu( dac.getAllocu() );
    apeDTOContri.setIn3car( dac.getIn3car() );
    apeDTOContri.setClassen( dac.getClassen() );
    apeDTOContri.setIn5m( dac.getIn5m() );
    apeDTOContri.setSupsc( dac.getSupsc() );
    apeDTOContri.setSupsn( dac.getSupsn() );
    apeDTOContri.setSupsa( dac.getSupsa() );
    apeDTOContri.setSupcon( dac.getSupcon() );
    apeDTOContri.setNote( dac.getNote() );
    apeDTOContri.setIoumon( dac.getIoumon() );
    apeDTOContri.setClasse( dac.getClasse() );
    apeDTOContri.setTabaA1( dac.getTabaA1() );
    apeDTOContri.setTabbA2( dac.getTabbA2() );
    apeDTOContri.setTabcA3( dac.getTabcA3() );
    apeDTOContri.setAliRidA( dac.getAliRidA() );
    apeDTOContri.setAliMag( dac.getAliMag() );
    apeDTOContri.setCostoa( dac.getCostoa() );
    apeDTOContri.setCostob( dac.getCostob() );
    apeDTOContri.setNumeroRiga( dac.getNumeroRiga() );
    apeDTOContri.setProgeNumint( dac.getProgeNumint() );
    apeDTOContri.setVprec( dac.getVprec() );
    // Booleans
    apeDTOContri.setFlgExAgricola(getFlgExAgricolaBoolean(dac));
    apeDTOContri.setAblusso(getAblussoBoolean(dac));
    apeDTOContri.setFlgDetrai(getFlgDetraiBoolean(dac));
    apeDTOContri.setFlgPratica(getFlgPraticaBoolean(dac));
    // Called after every field has been set, so it sees the complete DTO.
    CdtMapper.resolveToString(apeDTOContri, dac);

    return apeDTOContri;
  }
  
 
  @Override
  public ApeDACContri toDAC(ApeDTOContri dto) throws WebException {
    if ( dto == null ) {
      return null;
    }

    // The target comes from cdtMapper.lookup rather than a constructor. Every field below then
    // overwrites whatever the looked-up instance already held.
    ApeDACContri apeDACContri = cdtMapper.lookup(dto, ApeDACContri.class);
    cdtMapper.resolveFakeProxy(dto, apeDACContri);
    
    // From here on, the copying is the same as in copyFieldsFromDtoToDac, except for how documents
    // and flags are handled.
    apeDACContri.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
    apeDACContri.setPkid( dto.getPkid() );
    apeDACContri.setCRUD( dto.getCRUD() );
    apeDACContri.setDataIns( dto.getDataIns() );
    apeDACContri.setDataUpd( dto.getDataUpd() );
    // User references are turned back into Long ids, the reverse of toCdtDTOUserLog.
    apeDACContri.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(),Long.class) );
    apeDACContri.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class) );
 
    apeDACContri.setCountUpd(dto.getCountUpd() );
    // Fields
    apeDACContri.setConces(cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
    apeDACContri.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
    apeDACContri.setProge(cdtMapper.resolve(dto.getProge(), ApeDACProge.class));
    apeDACContri.setTarxoner(cdtMapper.resolve(dto.getTarxoner(), ApeDACTiptar.class));
    // Documents are replaced whole by a new mapping, not updated in place as
    // copyFieldsFromDtoToDac does.
    apeDACContri.setFgcalcolo( (RepDACDocument) repDocumentMapper.toDAC(
      dto.getFgcalcolo()
    ) );
    apeDACContri.setFgstralcio( (RepDACDocument) repDocumentMapper.toDAC(
      dto.getFgstralcio()
    ) );
    apeDACContri.setNprat( dto.getNprat() );
    apeDACContri.setTipstra( dto.getTipstra() );
    apeDACContri.setPg1( dto.getPg1() );
    apeDACContri.setPg2( dto.getPg2() );
    apeDACContri.setPg3( dto.getPg3() );
    apeDACContri.setPg4( dto.getPg4() );
    apeDACContri.setPg5( dto.getPg5() );
    apeDACContri.setIour1( dto.getIour1() );
    apeDACContri.setIour2( dto.getIour2() );
    apeDACContri.setIour3( dto.getIour3() );
    apeDACContri.setIour4( dto.getIour4() );
    apeDACContri.setIour5( dto.getIour5() );
    apeDACContri.setIour6( dto.getIour6() );
    apeDACContri.setIour7( dto.getIour7() );
    apeDACContri.setIour8( dto.getIour8() );
    apeDACContri.setIour9( dto.getIour9() );
    apeDACContri.setIour10( dto.getIour10() );
    apeDACContri.setIour11( dto.getIour11() );
    apeDACContri.setIour12( dto.getIour12() );
    apeDACContri.setIourtot( dto.getIourtot() );
    apeDACContri.setIndper1( dto.getIndper1() );
    apeDACContri.setIndper2( dto.getIndper2() );
    apeDACContri.setIndper3( dto.getIndper3() );
    apeDACContri.setIocost( dto.getIocost() );
    apeDACContri.setSupabr( dto.getSupabr() );
    apeDACContri.setIn1abr( dto.getIn1abr() );
    apeDACContri.setSupac1( dto.getSupac1() );
    apeDACContri.setSupac2( dto.getSupac2() );
    apeDACContri.setSnsico( dto.getSnsico() );
    apeDACContri.setSupac3( dto.getSupac3() );
    apeDACContri.setSupac4( dto.getSupac4() );
    apeDACContri.setSupacc( dto.getSupacc() );
    apeDACContri.setSupsp( dto.getSupsp() );
    apeDACContri.setIn2acc( dto.getIn2acc() );
    apeDACContri.setAscesc( dto.getAscesc() );
    apeDACContri.setScaser( dto.getScaser() );
    apeDACContri.setAltli( dto.getAltli() );
    apeDACContri.setPiscin( dto.getPiscin() );
    apeDACContri.setAllocu( dto.getAllocu() );
    apeDACContri.setIn3car( dto.getIn3car() );
    apeDACContri.setClassen( dto.getClassen() );
    apeDACContri.setIn5m( dto.getIn5m() );
    apeDACContri.setSupsc( dto.getSupsc() );
    apeDACContri.setSupsn( dto.getSupsn() );
    apeDACContri.setSupsa( dto.getSupsa() );
    apeDACContri.setSupcon( dto.getSupcon() );
    apeDACContri.setNote( dto.getNote() );
    apeDACContri.setIoumon( dto.getIoumon() );
    apeDACContri.setClasse( dto.getClasse() );
    apeDACContri.setTabaA1( dto.getTabaA1() );
    apeDACContri.setTabbA2( dto.getTabbA2() );
    apeDACContri.setTabcA3( dto.getTabcA3() );
    apeDACContri.setAliRidA( dto.getAliRidA() );
    apeDACContri.setAliMag( dto.getAliMag() );
    apeDACContri.setNumeroRiga( dto.getNumeroRiga() );
    apeDACContri.setVprec( dto.getVprec() );
    apeDACContri.setCostoa( dto.getCostoa() );
    apeDACContri.setCostob( dto.getCostob() );
    apeDACContri.setProgeNumint( dto.getProgeNumint() );
    // FlgExAgricola
    apeDACContri.setFlgExAgricola(getFlgExAgricolaSN(dto));
    // Ablusso
    apeDACContri.setAblusso(getAblussoSN(dto));
    // FlgDetrai
    apeDACContri.setFlgDetrai(getFlgDetraiSN(dto));
    // FlgPratica
    apeDACContri.setFlgPratica(getFlgPraticaSN(dto));

    // As in copyFieldsFromDtoToDac, the count is resolved after every other field has been set.
    CdtMapper.resolveCountUpd(dto, apeDACContri);

    return apeDACContri;
  }

}
