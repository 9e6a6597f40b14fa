/*
 * Converts building-practice records between the ApeDACDenstr form and the ApeDTODenstr form, for
 * one object, arrays or lists, in both directions. In the DTO direction, cdtMapper.resolveProxy
 * may hand back a finished result at once; otherwise plain fields are copied one by one, linked
 * records become pk-lite references and user ids become user-log objects. Every collection variant
 * delegates each element to the single-object method, and the DTO-direction collections first call
 * loadUserLogCache. toDAC gets its target from cdtMapper.lookup, while copyFieldsFromDtoToDac
 * fills a DAC the caller passes in; both resolve references by target class and end with the same
 * two closing steps.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTODenstr;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the overridden mapping methods; each collection method relies on the
 * single-object toDTO or toDAC for per-element behaviour, including null handling.
 */
public class ApeDenstrMapperImpl extends ApeDenstrMapper {

    /**
     * Obtained once through the MapStruct factory and shared by all methods for proxy handling,
     * lookup, reference resolution and user-log conversion.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container in both directions: toMsgDTOContainer for DAC to DTO and
     * toMsgDacContainer for DTO to DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public ApeDTODenstr toDTO(ApeDACDenstr dac) throws WebException {
        // A null source yields null, so the collection methods store null wherever an element is
        // null.
        if ( dac == null ) {
            return null;
        }

        ApeDTODenstr apeDTODenstr = new ApeDTODenstr();

        // resolveProxy receives the freshly built DTO and its source; when it returns non-null,
        // that object is returned unchanged and none of the copying, the hook or resolveToString
        // below runs.
        ApeDTODenstr target = this.cdtMapper.<ApeDTODenstr>resolveProxy( apeDTODenstr, dac );
        if ( target != null ) {
            return target;
        }

        apeDTODenstr.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTODenstr.setCRUD( dac.getCRUD() );
        apeDTODenstr.setPkid( dac.getPkid() );
        apeDTODenstr.setDataIns( dac.getDataIns() );
        // User ids go through the instance method toCdtDTOUserLog rather than the static pk-lite
        // conversion; the collection variants call loadUserLogCache before any element reaches
        // this point.
        apeDTODenstr.setIdUtenteIns( this.cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTODenstr.setDataUpd( dac.getDataUpd() );
        apeDTODenstr.setIdUtenteUpd( this.cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTODenstr.setCountUpd( dac.getCountUpd() );
        // Each linked record, including the nested Denstr of the same type, is reduced to a
        // pk-lite reference, so no linked graph is mapped recursively.
        apeDTODenstr.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        apeDTODenstr.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        apeDTODenstr.setDenstr( CdtMapper.toCdtDTOPkLite( dac.getDenstr() ) );
        apeDTODenstr.setIdNumdenca( CdtMapper.toCdtDTOPkLite( dac.getIdNumdenca() ) );
        apeDTODenstr.setIdNumdepos( CdtMapper.toCdtDTOPkLite( dac.getIdNumdepos() ) );
        apeDTODenstr.setIdNprorich( CdtMapper.toCdtDTOPkLite( dac.getIdNprorich() ) );
        apeDTODenstr.setEleDocNumdenca( CdtMapper.toCdtDTOPkLite( dac.getEleDocNumdenca() ) );
        apeDTODenstr.setEleDocNumdepos( CdtMapper.toCdtDTOPkLite( dac.getEleDocNumdepos() ) );
        apeDTODenstr.setEleDocNprorich( CdtMapper.toCdtDTOPkLite( dac.getEleDocNprorich() ) );
        apeDTODenstr.setPraDocNumdenca( CdtMapper.toCdtDTOPkLite( dac.getPraDocNumdenca() ) );
        apeDTODenstr.setPraDocNumdepos( CdtMapper.toCdtDTOPkLite( dac.getPraDocNumdepos() ) );
        apeDTODenstr.setPraDocNprorich( CdtMapper.toCdtDTOPkLite( dac.getPraDocNprorich() ) );
        apeDTODenstr.setPraDocNattdep( CdtMapper.toCdtDTOPkLite( dac.getPraDocNattdep() ) );
        apeDTODenstr.setPraDocNarraut( CdtMapper.toCdtDTOPkLite( dac.getPraDocNarraut() ) );
        apeDTODenstr.setNpratica( dac.getNpratica() );
        apeDTODenstr.setNpratica_nn( dac.getNpratica_nn() );
        apeDTODenstr.setCategca( dac.getCategca() );
        apeDTODenstr.setTipdenca( dac.getTipdenca() );
        apeDTODenstr.setTipstrut( dac.getTipstrut() );
        apeDTODenstr.setClassint( dac.getClassint() );
        // The DAC holds progetto as text and the DTO as a boolean; Boolean.parseBoolean yields
        // true only for "true" in any letter case, so "S" or "1" becomes false, and a null value
        // leaves the DTO setter uncalled.
        if ( dac.getProgetto() != null ) {
            apeDTODenstr.setProgetto( Boolean.parseBoolean( dac.getProgetto() ) );
        }
        apeDTODenstr.setNumstrrif( dac.getNumstrrif() );
        apeDTODenstr.setDatstrrif( dac.getDatstrrif() );
        apeDTODenstr.setDprdenca( dac.getDprdenca() );
        apeDTODenstr.setNumdenca( dac.getNumdenca() );
        apeDTODenstr.setDatdepos( dac.getDatdepos() );
        apeDTODenstr.setNumdepos( dac.getNumdepos() );
        apeDTODenstr.setDinlav( dac.getDinlav() );
        apeDTODenstr.setDprorich( dac.getDprorich() );
        apeDTODenstr.setNprorich( dac.getNprorich() );
        apeDTODenstr.setDproaut( dac.getDproaut() );
        apeDTODenstr.setNproaut( dac.getNproaut() );
        apeDTODenstr.setDatestr( dac.getDatestr() );
        apeDTODenstr.setEsitosor( dac.getEsitosor() );
        apeDTODenstr.setNoteca( dac.getNoteca() );
        apeDTODenstr.setNpraticaAnno( dac.getNpraticaAnno() );
        apeDTODenstr.setNumRiga( dac.getNumRiga() );
        apeDTODenstr.setClauso( dac.getClauso() );
        apeDTODenstr.setNattdep( dac.getNattdep() );
        apeDTODenstr.setDattdep( dac.getDattdep() );
        apeDTODenstr.setNarraut( dac.getNarraut() );
        apeDTODenstr.setDarraut( dac.getDarraut() );
        apeDTODenstr.setDatvar( dac.getDatvar() );
        apeDTODenstr.setNumvar( dac.getNumvar() );

        // The hook runs only after every field has been copied, so it sees the fully populated DTO
        // next to its source.
        calledWithSourceAndTarget(dac, apeDTODenstr);

        // Final step before returning: it receives the finished DTO together with its source.
        CdtMapper.resolveToString( apeDTODenstr, dac );

        return apeDTODenstr;
    }

    @Override
    public ApeDTODenstr[] toDTO(ApeDACDenstr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The output array has the input's length; an empty input gives an empty array, not null.
        ApeDTODenstr[] apeDTODenstrTmp = new ApeDTODenstr[ dacs.length ];

        // The cache load gets the still-empty target array and the whole source array, and it runs
        // before any element is converted.
        cdtMapper.loadUserLogCache( apeDTODenstrTmp, dacs );

        int i = 0;
        // The index advances in step with the loop, so result[i] always comes from dacs[i], and
        // null entries stay null in place.
        for ( ApeDACDenstr apeDACDenstr : dacs ) {
            apeDTODenstrTmp[i] = toDTO( apeDACDenstr );
            i++;
        }

        return apeDTODenstrTmp;
    }

    @Override
    public List<ApeDTODenstr> toDTO(List<ApeDACDenstr> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // Presized to the source size; elements are appended in source order, so positions match.
        List<ApeDTODenstr> list = new ArrayList<ApeDTODenstr>( dacList.size() );

        // As with the array variant, the cache is loaded once before the per-element conversions.
        cdtMapper.loadUserLogCache( list, dacList );

        for ( ApeDACDenstr apeDACDenstr : dacList ) {
            list.add( toDTO( apeDACDenstr ) );
        }

        return list;
    }

    @Override
    public List<ApeDTODenstr> toDTOList(ApeDACDenstr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same steps as the array-to-array variant, but the results are collected into a list in
        // the original order.
        List<ApeDTODenstr> list = new ArrayList<ApeDTODenstr>( dacs.length );

        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACDenstr apeDACDenstr : dacs ) {
            list.add( toDTO( apeDACDenstr ) );
        }

        return list;
    }

    @Override
    public ApeDTODenstr[] toDTOArray(List<ApeDACDenstr> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // Sized from dacList.size(); the loop fills indices 0 to size-1 in iteration order.
        ApeDTODenstr[] apeDTODenstrTmp = new ApeDTODenstr[ dacList.size() ];

        cdtMapper.loadUserLogCache( apeDTODenstrTmp, dacList );

        int i = 0;
        for ( ApeDACDenstr apeDACDenstr : dacList ) {
            apeDTODenstrTmp[i] = toDTO( apeDACDenstr );
            i++;
        }

        return apeDTODenstrTmp;
    }

    @Override
    public ApeDACDenstr toDAC(ApeDTODenstr dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup for the given DTO and is not created here, so
        // every setter below overwrites fields on whatever instance lookup returns.
        ApeDACDenstr apeDACDenstr = cdtMapper.lookup( dto, ApeDACDenstr.class );

        // Unlike resolveProxy in toDTO, this call has no early return; field copying always
        // follows it.
        cdtMapper.resolveFakeProxy(dto, apeDACDenstr);

        apeDACDenstr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACDenstr.setPkid( dto.getPkid() );
        apeDACDenstr.setCRUD( dto.getCRUD() );
        apeDACDenstr.setDataIns( dto.getDataIns() );
        apeDACDenstr.setDataUpd( dto.getDataUpd() );
        // Reverses toCdtDTOUserLog: the user-log object is resolved back to a Long id.
        apeDACDenstr.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACDenstr.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACDenstr.setCountUpd( dto.getCountUpd() );
        // Each pk-lite reference is resolved back to an object of the class named here; the
        // classes must match the DAC setter types, for example ProDACProtocollo for the three
        // protocol ids.
        apeDACDenstr.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        apeDACDenstr.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        apeDACDenstr.setDenstr( cdtMapper.resolve( dto.getDenstr(), ApeDACDenstr.class ) );
        apeDACDenstr.setIdNumdenca( cdtMapper.resolve( dto.getIdNumdenca(), ProDACProtocollo.class ) );
        apeDACDenstr.setIdNumdepos( cdtMapper.resolve( dto.getIdNumdepos(), ProDACProtocollo.class ) );
        apeDACDenstr.setIdNprorich( cdtMapper.resolve( dto.getIdNprorich(), ProDACProtocollo.class ) );
        apeDACDenstr.setNpratica( dto.getNpratica() );
        apeDACDenstr.setNpratica_nn( dto.getNpratica_nn() );
        apeDACDenstr.setCategca( dto.getCategca() );
        apeDACDenstr.setTipdenca( dto.getTipdenca() );
        apeDACDenstr.setTipstrut( dto.getTipstrut() );
        apeDACDenstr.setClassint( dto.getClassint() );
        // String.valueOf turns the boolean into "true" or "false"; a round trip of "S" gives false
        // in the DTO and then "false" here, and a null DTO value keeps the target's existing
        // progetto.
        if ( dto.getProgetto() != null ) {
            apeDACDenstr.setProgetto( String.valueOf( dto.getProgetto() ) );
        }
        apeDACDenstr.setNumstrrif( dto.getNumstrrif() );
        apeDACDenstr.setDatstrrif( dto.getDatstrrif() );
        apeDACDenstr.setDprdenca( dto.getDprdenca() );
        apeDACDenstr.setNumdenca( dto.getNumdenca() );
        apeDACDenstr.setDatdepos( dto.getDatdepos() );
        apeDACDenstr.setNumdepos( dto.getNumdepos() );
        apeDACDenstr.setDinlav( dto.getDinlav() );
        apeDACDenstr.setDprorich( dto.getDprorich() );
        apeDACDenstr.setNprorich( dto.getNprorich() );
        apeDACDenstr.setDproaut( dto.getDproaut() );
        apeDACDenstr.setNproaut( dto.getNproaut() );
        apeDACDenstr.setDatestr( dto.getDatestr() );
        apeDACDenstr.setEsitosor( dto.getEsitosor() );
        apeDACDenstr.setNoteca( dto.getNoteca() );
        apeDACDenstr.setEleDocNumdenca( cdtMapper.resolve( dto.getEleDocNumdenca(), DocDACDocumenti.class ) );
        apeDACDenstr.setEleDocNumdepos( cdtMapper.resolve( dto.getEleDocNumdepos(), DocDACDocumenti.class ) );
        apeDACDenstr.setEleDocNprorich( cdtMapper.resolve( dto.getEleDocNprorich(), DocDACDocumenti.class ) );
        apeDACDenstr.setNpraticaAnno( dto.getNpraticaAnno() );
        apeDACDenstr.setNumRiga( dto.getNumRiga() );
        apeDACDenstr.setPraDocNumdenca( cdtMapper.resolve( dto.getPraDocNumdenca(), PraDACPraticheDocumenti.class ) );
        apeDACDenstr.setPraDocNumdepos( cdtMapper.resolve( dto.getPraDocNumdepos(), PraDACPraticheDocumenti.class ) );
        apeDACDenstr.setPraDocNprorich( cdtMapper.resolve( dto.getPraDocNprorich(), PraDACPraticheDocumenti.class ) );
        apeDACDenstr.setDatvar( dto.getDatvar() );
        apeDACDenstr.setNumvar( dto.getNumvar() );
        apeDACDenstr.setClauso( dto.getClauso() );
        apeDACDenstr.setPraDocNattdep( cdtMapper.resolve( dto.getPraDocNattdep(), PraDACPraticheDocumenti.class ) );
        apeDACDenstr.setNattdep( dto.getNattdep() );
        apeDACDenstr.setDattdep( dto.getDattdep() );
        apeDACDenstr.setPraDocNarraut( cdtMapper.resolve( dto.getPraDocNarraut(), PraDACPraticheDocumenti.class ) );
        apeDACDenstr.setNarraut( dto.getNarraut() );
        apeDACDenstr.setDarraut( dto.getDarraut() );

        // The same hook as in toDTO, called with DTO as source and DAC as target once all fields
        // are set.
        calledWithSourceAndTarget(dto, apeDACDenstr);

        // Runs after the direct setCountUpd copy above, as the last step before returning.
        CdtMapper.resolveCountUpd( dto, apeDACDenstr );

        return apeDACDenstr;
    }

    @Override
    public ApeDACDenstr[] toDAC(ApeDTODenstr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // result[i] corresponds to dtos[i] because the index moves in step with the loop.
        ApeDACDenstr[] apeDACDenstrTmp = new ApeDACDenstr[ dtos.length ];

        int i = 0;
        for ( ApeDTODenstr apeDTODenstr : dtos ) {
            apeDACDenstrTmp[i] = toDAC( apeDTODenstr );
            i++;
        }

        return apeDACDenstrTmp;
    }

    @Override
    public List<ApeDACDenstr> toDAC(List<ApeDTODenstr> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        // Presized list filled in source order through toDAC.
        List<ApeDACDenstr> list = new ArrayList<ApeDACDenstr>( dtoList.size() );
        for ( ApeDTODenstr apeDTODenstr : dtoList ) {
            list.add( toDAC( apeDTODenstr ) );
        }

        return list;
    }

    @Override
    public List<ApeDACDenstr> toDACList(ApeDTODenstr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array input, list output; the order of the source is preserved.
        List<ApeDACDenstr> list = new ArrayList<ApeDACDenstr>( dtos.length );
        for ( ApeDTODenstr apeDTODenstr : dtos ) {
            list.add( toDAC( apeDTODenstr ) );
        }

        return list;
    }

    @Override
    public ApeDACDenstr[] toDACArray(List<ApeDTODenstr> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        // Sized from the list; the index pairs each result with its source position.
        ApeDACDenstr[] apeDACDenstrTmp = new ApeDACDenstr[dtoList.size()];

        int i = 0;
        for ( ApeDTODenstr apeDTODenstr : dtoList ) {
            apeDACDenstrTmp[i] = toDAC( apeDTODenstr );
            i++;
        }

        return apeDACDenstrTmp;
    }

    @Override
    public ApeDACDenstr copyFieldsFromDtoToDac(ApeDTODenstr dto, ApeDACDenstr dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // The same proxy step as in toDAC, applied to the caller's instance before it is
        // overwritten.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setDenstr( cdtMapper.resolve( dto.getDenstr(), ApeDACDenstr.class ) );
        dac.setIdNumdenca( cdtMapper.resolve( dto.getIdNumdenca(), ProDACProtocollo.class ) );
        dac.setIdNumdepos( cdtMapper.resolve( dto.getIdNumdepos(), ProDACProtocollo.class ) );
        dac.setIdNprorich( cdtMapper.resolve( dto.getIdNprorich(), ProDACProtocollo.class ) );
        dac.setNpratica( dto.getNpratica() );
        dac.setNpratica_nn( dto.getNpratica_nn() );
        dac.setCategca( dto.getCategca() );
        dac.setTipdenca( dto.getTipdenca() );
        dac.setTipstrut( dto.getTipstrut() );
        dac.setClassint( dto.getClassint() );
        // With an existing DAC this matters: a null progetto in the DTO keeps the value dac
        // already held, rather than clearing it.
        if ( dto.getProgetto() != null ) {
            dac.setProgetto( String.valueOf( dto.getProgetto() ) );
        }
        dac.setNumstrrif( dto.getNumstrrif() );
        dac.setDatstrrif( dto.getDatstrrif() );
        dac.setDprdenca( dto.getDprdenca() );
        dac.setNumdenca( dto.getNumdenca() );
        dac.setDatdepos( dto.getDatdepos() );
        dac.setNumdepos( dto.getNumdepos() );
        dac.setDinlav( dto.getDinlav() );
        dac.setDprorich( dto.getDprorich() );
        dac.setNprorich( dto.getNprorich() );
        dac.setDproaut( dto.getDproaut() );
        dac.setNproaut( dto.getNproaut() );
        dac.setDatestr( dto.getDatestr() );
        dac.setEsitosor( dto.getEsitosor() );
        dac.setNoteca( dto.getNoteca() );
        dac.setEleDocNumdenca( cdtMapper.resolve( dto.getEleDocNumdenca(), DocDACDocumenti.class) );
        dac.setEleDocNumdepos( cdtMapper.resolve( dto.getEleDocNumdepos(), DocDACDocumenti.class) );
        dac.setEleDocNprorich( cdtMapper.resolve( dto.getEleDocNprorich(), DocDACDocumenti.class) );
        dac.setNpraticaAnno( dto.getNpraticaAnno() );
        dac.setNumRiga( dto.getNumRiga() );
        dac.setPraDocNumdenca( cdtMapper.resolve( dto.getPraDocNumdenca(), PraDACPraticheDocumenti.class) );
        dac.setPraDocNumdepos( cdtMapper.resolve( dto.getPraDocNumdepos(), PraDACPraticheDocumenti.class) );
        dac.setPraDocNprorich( cdtMapper.resolve( dto.getPraDocNprorich(), PraDACPraticheDocumenti.class) );
        dac.setDatvar( dto.getDatvar() );
        dac.setNumvar( dto.getNumvar() );
        dac.setClauso( dto.getClauso() );
        dac.setPraDocNattdep( cdtMapper.resolve( dto.getPraDocNattdep(), PraDACPraticheDocumenti.class) );
        dac.setNattdep( dto.getNattdep() );
        dac.setDattdep( dto.getDattdep() );
        dac.setPraDocNarraut( cdtMapper.resolve( dto.getPraDocNarraut(), PraDACPraticheDocumenti.class) );
        dac.setNarraut( dto.getNarraut() );
        dac.setDarraut( dto.getDarraut() );

        // Same closing order as toDAC: the hook first, then resolveCountUpd.
        calledWithSourceAndTarget(dto, dac);

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
