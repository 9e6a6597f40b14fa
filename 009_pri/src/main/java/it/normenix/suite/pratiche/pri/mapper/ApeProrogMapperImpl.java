/*
 * Converts between the prorog persistence object and its DTO in both directions, for single
 * objects and for whole arrays and lists. The single-object toDTO copies scalar fields, turns user
 * ids into user-log DTOs and turns related entities into key-only DTOs; toDAC does the reverse
 * through cdtMapper.resolve with the expected class. Each collection method creates a result the
 * size of its source and fills it by calling the single-object method once per element, so a null
 * element becomes a null entry. The DTO-direction collection methods also call loadUserLogCache
 * once with the whole source before converting any element.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProrog;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProrog;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeProrogMapperImpl extends ApeProrogMapper { 

    /**
     * Shared helper for proxy handling, reference resolution, key-only DTOs and user logs,
     * obtained once per mapper instance from the MapStruct factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null source. When resolveProxy, given the empty DTO and the source,
     * returns a non-null object, that object is the result and no field below is copied. Otherwise
     * the fresh DTO is filled field by field.
     */
    @Override
    public ApeDTOProrog toDTO(ApeDACProrog dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOProrog apeDTOProrog = new ApeDTOProrog();
        ApeDTOProrog target = (ApeDTOProrog) cdtMapper.resolveProxy( apeDTOProrog, dac );
        if ( target != null ) {
            return target;
        }

        apeDTOProrog.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOProrog.setCRUD( dac.getCRUD() );
        apeDTOProrog.setPkid( dac.getPkid() );
        apeDTOProrog.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs, and each related entity below becomes a key-only DTO
        // through toCdtDTOPkLite, so the DTO carries references rather than nested objects.
        apeDTOProrog.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOProrog.setDataUpd( dac.getDataUpd() );
        apeDTOProrog.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOProrog.setCountUpd( dac.getCountUpd() );
        apeDTOProrog.setConces( cdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        apeDTOProrog.setPratica( cdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        apeDTOProrog.setIdnricpro( cdtMapper.toCdtDTOPkLite( dac.getIdnricpro() ) );
        apeDTOProrog.setEleDocNricpro( cdtMapper.toCdtDTOPkLite( dac.getEleDocNricpro() ) );
        apeDTOProrog.setTippro( dac.getTippro() );
        apeDTOProrog.setDinipro( dac.getDinipro() );
        apeDTOProrog.setDricpro( dac.getDricpro() );
        apeDTOProrog.setNricpro( dac.getNricpro() );
        apeDTOProrog.setMotiva( dac.getMotiva() );
        apeDTOProrog.setNggpro( dac.getNggpro() );
        apeDTOProrog.setDfinpro( dac.getDfinpro() );
        apeDTOProrog.setNotepro( dac.getNotepro() );
        apeDTOProrog.setNumord( dac.getNumord() );
        apeDTOProrog.setPraDocNricpro( cdtMapper.toCdtDTOPkLite( dac.getPraDocNricpro() ) );
        apeDTOProrog.setPraDocNaccpro( cdtMapper.toCdtDTOPkLite( dac.getPraDocNaccpro() ) );
        apeDTOProrog.setDaccpro( dac.getDaccpro() );
        apeDTOProrog.setNaccpro( dac.getNaccpro() );
        apeDTOProrog.setEleDocNricproOld( cdtMapper.toCdtDTOPkLite( dac.getEleDocNricproOld() ) );

        // Runs after every setter, so it sees the fully populated DTO.
        cdtMapper.resolveToString( apeDTOProrog, dac );

        return apeDTOProrog;
    }

    /**
     * A null array gives null, and an empty array gives an empty array. The cache call sees the
     * whole input before any element is converted. The index i keeps each result at its source
     * position, e.g. source [a, null, b] yields [toDTO(a), null, toDTO(b)].
     */
    @Override
    public ApeDTOProrog[] toDTO(ApeDACProrog[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOProrog[] apeDTOProrogTmp  = new ApeDTOProrog[dacs.length];
        cdtMapper.loadUserLogCache( apeDTOProrogTmp, dacs );

        int i = 0;
        for ( ApeDACProrog apeDACProrog : dacs ) {
            apeDTOProrogTmp[i] = toDTO( apeDACProrog );
            i++;
        }

        return apeDTOProrogTmp;
    }

    /**
     * Same steps as the array form, but the result is an ArrayList presized to the source size, in
     * the list's iteration order.
     */
    @Override
    public List<ApeDTOProrog> toDTO(List<ApeDACProrog> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOProrog> list = new ArrayList<ApeDTOProrog>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACProrog apeDACProrog : dacs ) {
            list.add( toDTO( apeDACProrog ) );
        }

        return list;
    }

    /**
     * Array in, list out; otherwise the same as the list overload.
     */
    @Override
    public List<ApeDTOProrog> toDTOList(ApeDACProrog[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOProrog> list = new ArrayList<ApeDTOProrog>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACProrog apeDACProrog : dacs ) {
            list.add( toDTO( apeDACProrog ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from size() before iterating, so the list must not
     * change during the call.
     */
    @Override
    public ApeDTOProrog[] toDTOArray(List<ApeDACProrog> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOProrog[] apeDTOProrogTmp  = new ApeDTOProrog[dacs.size()];
        cdtMapper.loadUserLogCache( apeDTOProrogTmp, dacs );

        int i = 0;
        for ( ApeDACProrog apeDACProrog : dacs ) {
            apeDTOProrogTmp[i] = toDTO( apeDACProrog );
            i++;
        }

        return apeDTOProrogTmp;
    }

    /**
     * Returns null for a null DTO. The target instance comes from cdtMapper.lookup rather than a
     * constructor, and it goes through resolveFakeProxy before any field is written. Reference
     * DTOs are turned back into entities, and user-log DTOs into Long ids, by cdtMapper.resolve
     * with the expected class; its result is then cast.
     */
    @Override
    public ApeDACProrog toDAC(ApeDTOProrog dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACProrog apeDACProrog = cdtMapper.lookup( dto, ApeDACProrog.class );
        cdtMapper.resolveFakeProxy( dto, apeDACProrog );

        apeDACProrog.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACProrog.setPkid( dto.getPkid() );
        apeDACProrog.setCRUD( dto.getCRUD() );
        apeDACProrog.setDataIns( dto.getDataIns() );
        apeDACProrog.setDataUpd( dto.getDataUpd() );
        apeDACProrog.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(),Long.class ) );
        apeDACProrog.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(),Long.class ) );
        apeDACProrog.setCountUpd( dto.getCountUpd() );
        apeDACProrog.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(),ApeDACConces.class ) );
        apeDACProrog.setIdnricpro( (ProDACProtocollo) cdtMapper.resolve( dto.getIdnricpro(),ProDACProtocollo.class ) );
        apeDACProrog.setEleDocNricpro( (DocDACDocumenti) cdtMapper.resolve( dto.getEleDocNricpro(),DocDACDocumenti.class ) );
        apeDACProrog.setTippro( dto.getTippro() );
        apeDACProrog.setDricpro( dto.getDricpro() );
        apeDACProrog.setNricpro( dto.getNricpro() );
        apeDACProrog.setMotiva( dto.getMotiva() );
        apeDACProrog.setNggpro( dto.getNggpro() );
        apeDACProrog.setDfinpro( dto.getDfinpro() );
        apeDACProrog.setNotepro( dto.getNotepro() );
        apeDACProrog.setDinipro( dto.getDinipro() );
        apeDACProrog.setEleDocNricproOld( (DocDACDocumenti) cdtMapper.resolve( dto.getEleDocNricproOld(),DocDACDocumenti.class ) );
        apeDACProrog.setNumord( dto.getNumord() );
        apeDACProrog.setPraDocNricpro( (PraDACPraticheDocumenti) cdtMapper.resolve( dto.getPraDocNricpro(),PraDACPraticheDocumenti.class ) );
        apeDACProrog.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(),PraDACPratiche.class ) );
        apeDACProrog.setPraDocNaccpro( (PraDACPraticheDocumenti) cdtMapper.resolve( dto.getPraDocNaccpro(),PraDACPraticheDocumenti.class ) );
        apeDACProrog.setDaccpro( dto.getDaccpro() );
        apeDACProrog.setNaccpro( dto.getNaccpro() );

        // Called last, so it runs with every field, countUpd included, already copied from the
        // DTO.
        cdtMapper.resolveCountUpd( dto, apeDACProrog );

        return apeDACProrog;
    }

    /**
     * The DAC-direction collection methods make no cache call. Each element goes through toDAC, so
     * a null element yields a null entry and lookup runs once per non-null element.
     */
    @Override
    public ApeDACProrog[] toDAC(ApeDTOProrog[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACProrog[] apeDACProrogTmp  = new ApeDACProrog[dtos.length];

        int i = 0;
        for ( ApeDTOProrog apeDTOProrog : dtos ) {
            apeDACProrogTmp[i] = toDAC( apeDTOProrog );
            i++;
        }

        return apeDACProrogTmp;
    }

    /**
     * The result list is presized to the input size and filled in iteration order.
     */
    @Override
    public List<ApeDACProrog> toDAC(List<ApeDTOProrog> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACProrog> list = new ArrayList<ApeDACProrog>( dtos.size() );
        for ( ApeDTOProrog apeDTOProrog : dtos ) {
            list.add( toDAC( apeDTOProrog ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same per-element toDAC calls.
     */
    @Override
    public List<ApeDACProrog> toDACList(ApeDTOProrog[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACProrog> list = new ArrayList<ApeDACProrog>( dtos.length );
        for ( ApeDTOProrog apeDTOProrog : dtos ) {
            list.add( toDAC( apeDTOProrog ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized before the loop, so the list must not change during
     * the call.
     */
    @Override
    public ApeDACProrog[] toDACArray(List<ApeDTOProrog> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACProrog[] apeDACProrogTmp  = new ApeDACProrog[dtos.size()];

        int i = 0;
        for ( ApeDTOProrog apeDTOProrog : dtos ) {
            apeDACProrogTmp[i] = toDAC( apeDTOProrog );
            i++;
        }

        return apeDACProrogTmp;
    }

    /**
     * Writes the DTO fields into the caller's dac instead of an instance obtained by lookup, with
     * the same steps and order as toDAC. Only dto is null-checked: a null dto returns null and
     * leaves dac untouched. The dac argument is not checked and is used directly, then returned.
     */
    @Override
    public ApeDACProrog copyFieldsFromDtoToDac(ApeDTOProrog dto, ApeDACProrog dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(),Long.class ) );
        dac.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(),Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(),ApeDACConces.class ) );
        dac.setIdnricpro( (ProDACProtocollo) cdtMapper.resolve( dto.getIdnricpro(),ProDACProtocollo.class ) );
        dac.setEleDocNricpro( (DocDACDocumenti) cdtMapper.resolve( dto.getEleDocNricpro(),DocDACDocumenti.class ) );
        dac.setTippro( dto.getTippro() );
        dac.setDricpro( dto.getDricpro() );
        dac.setNricpro( dto.getNricpro() );
        dac.setMotiva( dto.getMotiva() );
        dac.setNggpro( dto.getNggpro() );
        dac.setDfinpro( dto.getDfinpro() );
        dac.setNotepro( dto.getNotepro() );
        dac.setDinipro( dto.getDinipro() );
        dac.setEleDocNricproOld( (DocDACDocumenti) cdtMapper.resolve( dto.getEleDocNricproOld(),DocDACDocumenti.class ) );
        dac.setNumord( dto.getNumord() );
        dac.setPraDocNricpro( (PraDACPraticheDocumenti) cdtMapper.resolve( dto.getPraDocNricpro(),PraDACPraticheDocumenti.class ) );
        dac.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(),PraDACPratiche.class ) );
        dac.setPraDocNaccpro( (PraDACPraticheDocumenti) cdtMapper.resolve( dto.getPraDocNaccpro(),PraDACPraticheDocumenti.class ) );
        dac.setDaccpro( dto.getDaccpro() );
        dac.setNaccpro( dto.getNaccpro() );

        cdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
