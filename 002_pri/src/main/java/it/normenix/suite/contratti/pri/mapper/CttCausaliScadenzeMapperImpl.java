/*
 * Converts CttDACCausaliScadenze records to CttDTOCausaliScadenze and back. Besides the shared
 * audit fields, only cod and des are copied, and there is no contract reference. Each array or
 * list method loops over the single-object toDTO or toDAC. DTO batches first pass their empty
 * target and full source to cdtMapper.loadUserLogCache, and each DTO may be replaced by the result
 * of cdtMapper.resolveProxy. DAC targets come from cdtMapper.lookup or from the caller, and
 * CdtMapper.resolveCountUpd runs after the copies.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOCausaliScadenze;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACCausaliScadenze;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACCausaliScadenze and CttDTOCausaliScadenze. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttCausaliScadenzeMapperImpl
extends CttCausaliScadenzeMapper {

    /**
     * One instance per mapper, from MapStruct's factory, shared by all conversions for user,
     * proxy, lookup and reference handling.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Maps the messages container to DTO form and back.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Starts from an empty DTO and returns resolveProxy's result in its place when that is
     * non-null. Otherwise it copies the audit fields, with users through toCdtDTOUserLog, followed
     * by cod and des unchanged.
     */
    public CttDTOCausaliScadenze toDTO(CttDACCausaliScadenze dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOCausaliScadenze cttDTOCausaliScadenze = new CttDTOCausaliScadenze();

        // A non-null result is returned immediately, so neither the setters nor resolveToString
        // touch that record.
        CttDTOCausaliScadenze fakeProxy = (CttDTOCausaliScadenze) cdtMapper.resolveProxy( cttDTOCausaliScadenze, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOCausaliScadenze.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOCausaliScadenze.setCRUD( dac.getCRUD() );
        cttDTOCausaliScadenze.setPkid( dac.getPkid() );
        cttDTOCausaliScadenze.setDataIns( dac.getDataIns() );
        // The DAC's Long user id becomes the object built by toCdtDTOUserLog; toDAC turns it back
        // with resolve.
        cttDTOCausaliScadenze.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOCausaliScadenze.setDataUpd( dac.getDataUpd() );
        cttDTOCausaliScadenze.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOCausaliScadenze.setCountUpd( dac.getCountUpd() );
        cttDTOCausaliScadenze.setCod( dac.getCod() );
        cttDTOCausaliScadenze.setDes( dac.getDes() );

        // Comes after every setter so it sees the finished DTO.
        CdtMapper.resolveToString( cttDTOCausaliScadenze, dac );

        return cttDTOCausaliScadenze;
    }

    /**
     * Output slot i holds the conversion of dacs[i], and null elements stay null. For example, {a,
     * b, null} becomes {A, B, null}.
     */
    public CttDTOCausaliScadenze[] toDTO(CttDACCausaliScadenze[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOCausaliScadenze[] cttDTOCausaliScadenze = new CttDTOCausaliScadenze[dacs.length];
        // One call per batch, made with the still-empty array and the whole source before any
        // element is converted.
        cdtMapper.loadUserLogCache( cttDTOCausaliScadenze, dacs );
        int i = 0;
        for ( CttDACCausaliScadenze cttDACCausaliScadenze : dacs ) {
            cttDTOCausaliScadenze[i] = toDTO( cttDACCausaliScadenze );
            i++;
        }

        return cttDTOCausaliScadenze;
    }

    public List<CttDTOCausaliScadenze> toDTO(List<CttDACCausaliScadenze> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOCausaliScadenze> list = new ArrayList<CttDTOCausaliScadenze>( dacList.size() );
        // Runs before the loop while the list is still empty, so the per-element conversions all
        // come after it.
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACCausaliScadenze cttDACCausaliScadenze : dacList ) {
            list.add( toDTO( cttDACCausaliScadenze ) );
        }

        return list;
    }

    /**
     * Array in, list out: the pre-pass runs once, then toDTO per element in array order.
     */
    @Override
    public List<CttDTOCausaliScadenze> toDTOList(CttDACCausaliScadenze[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOCausaliScadenze> list = new ArrayList<CttDTOCausaliScadenze>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACCausaliScadenze cttDACCausaliScadenze : dacs ) {
            list.add( toDTO( cttDACCausaliScadenze ) );
        }

        return list;
    }

    /**
     * List in, array out: the array is sized by dacList.size() and filled by the running index i.
     */
    @Override
    public CttDTOCausaliScadenze[] toDTOArray(List<CttDACCausaliScadenze> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOCausaliScadenze[] cttDTOCausaliScadenze = new CttDTOCausaliScadenze[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOCausaliScadenze, dacList );
        int i = 0;
        for ( CttDACCausaliScadenze cttDACCausaliScadenze : dacList ) {
            cttDTOCausaliScadenze[i] = toDTO( cttDACCausaliScadenze );
            i++;
        }

        return cttDTOCausaliScadenze;
    }

    /**
     * Uses lookup, with the DTO and the class, to obtain the DAC and casts it. resolveFakeProxy
     * runs on the pair before the copies overwrite the fields.
     */
    public CttDACCausaliScadenze toDAC(CttDTOCausaliScadenze dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        CttDACCausaliScadenze cttDACCausaliScadenze = (CttDACCausaliScadenze) cdtMapper.lookup( dto, CttDACCausaliScadenze.class );

        cdtMapper.resolveFakeProxy( dto, cttDACCausaliScadenze );

        cttDACCausaliScadenze.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACCausaliScadenze.setPkid( dto.getPkid() );
        cttDACCausaliScadenze.setCRUD( dto.getCRUD() );
        cttDACCausaliScadenze.setDataIns( dto.getDataIns() );
        cttDACCausaliScadenze.setDataUpd( dto.getDataUpd() );
        // The DTO user objects are resolved back to Long ids.
        cttDACCausaliScadenze.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACCausaliScadenze.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACCausaliScadenze.setCountUpd( dto.getCountUpd() );
        cttDACCausaliScadenze.setCod( dto.getCod() );
        cttDACCausaliScadenze.setDes( dto.getDes() );

        // Last step, so its result for the update counter stands over the plain setCountUpd copy.
        CdtMapper.resolveCountUpd( dto, cttDACCausaliScadenze );

        return cttDACCausaliScadenze;
    }

    /**
     * No user cache pre-pass on this side; each element goes directly through toDAC, and nulls are
     * kept in place.
     */
    public CttDACCausaliScadenze[] toDAC(CttDTOCausaliScadenze[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACCausaliScadenze[] cttDACCausaliScadenze = new CttDACCausaliScadenze[dtos.length];
        int i = 0;
        for ( CttDTOCausaliScadenze cttDTOCausaliScadenze : dtos ) {
            cttDACCausaliScadenze[i] = toDAC( cttDTOCausaliScadenze );
            i++;
        }

        return cttDACCausaliScadenze;
    }

    public List<CttDACCausaliScadenze> toDAC(List<CttDTOCausaliScadenze> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACCausaliScadenze> list = new ArrayList<CttDACCausaliScadenze>( dtoList.size() );
        for ( CttDTOCausaliScadenze cttDTOCausaliScadenze : dtoList ) {
            list.add( toDAC( cttDTOCausaliScadenze ) );
        }

        return list;
    }

    @Override
    public List<CttDACCausaliScadenze> toDACList(CttDTOCausaliScadenze[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACCausaliScadenze> list = new ArrayList<CttDACCausaliScadenze>( dtos.length );
        for ( CttDTOCausaliScadenze cttDTOCausaliScadenze : dtos ) {
            list.add( toDAC( cttDTOCausaliScadenze ) );
        }

        return list;
    }

    @Override
    public CttDACCausaliScadenze[] toDACArray(List<CttDTOCausaliScadenze> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACCausaliScadenze[] cttDACCausaliScadenze = new CttDACCausaliScadenze[dtoList.size()];
        int i = 0;
        for ( CttDTOCausaliScadenze cttDTOCausaliScadenze : dtoList ) {
            cttDACCausaliScadenze[i] = toDAC( cttDTOCausaliScadenze );
            i++;
        }

        return cttDACCausaliScadenze;
    }

    /**
     * Copies into the caller's dac instead of a looked-up one and returns it. A null dto returns
     * null without modifying dac.
     */
    public CttDACCausaliScadenze copyFieldsFromDtoToDac(CttDTOCausaliScadenze dto, CttDACCausaliScadenze dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        dac.setDes( dto.getDes() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
