/*
 * Converts Cubaltsog records in both directions between GpxDACCubaltsog2020 and
 * GpxDTOCubaltsog2020. Besides the common columns (messages, pkid, CRUD, insert and update dates,
 * user ids, countUpd), it copies Cfs, Cod and Imp fields one-to-one. It also carries a link to a
 * GpxDACCub2020, the type handled by GpxCub2020MapperImpl: CdtMapper.toCdtDTOPkLite reduces that
 * link on the way to the DTO, and cdtMapper.resolve rebuilds it on the way back. Batch methods
 * null-check their input and pass each element to toDTO or toDAC. Only the DTO-bound batches call
 * cdtMapper.loadUserLogCache, once and before their loop.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubaltsog2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubaltsog2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends the abstract GpxCubaltsog2020Mapper. Its only state is the two helper mappers below.
 */
public class GpxCubaltsog2020MapperImpl extends GpxCubaltsog2020Mapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper when this instance is built, not injected. It
     * handles user ids, proxies, lookups, the Cub link and countUpd.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container: toMsgDTOContainer towards the DTO and toMsgDacContainer
     * towards the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array gives null and an empty array gives an empty one. Slot i of the result holds
     * the conversion of input i, so null elements stay null in place.
     */
    @Override
    public GpxDTOCubaltsog2020[] toDTO(GpxDACCubaltsog2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubaltsog2020[] gpxDTOCubaltsog2020Tmp = new GpxDTOCubaltsog2020[dacs.length];
        // Called once per batch, with the target still all nulls and the full source, before any
        // element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCubaltsog2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubaltsog2020 gpxDACCubaltsog2020 : dacs ) {
            gpxDTOCubaltsog2020Tmp[i] = toDTO( gpxDACCubaltsog2020 );
            i++;
        }

        return gpxDTOCubaltsog2020Tmp;
    }

    /**
     * List to list, towards the DTO. The ArrayList is presized to the source and filled with add,
     * so order and size match the source.
     */
    @Override
    public List<GpxDTOCubaltsog2020> toDTO(List<GpxDACCubaltsog2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubaltsog2020> list = new ArrayList<GpxDTOCubaltsog2020>( dacs.size() );
        // As in the array form, the cache call comes before the first add.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubaltsog2020 gpxDACCubaltsog2020 : dacs ) {
            list.add( toDTO( gpxDACCubaltsog2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out. It follows the same null rule and makes the same single cache call.
     */
    @Override
    public List<GpxDTOCubaltsog2020> toDTOList(GpxDACCubaltsog2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubaltsog2020> list = new ArrayList<GpxDTOCubaltsog2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubaltsog2020 gpxDACCubaltsog2020 : dacs ) {
            list.add( toDTO( gpxDACCubaltsog2020 ) );
        }

        return list;
    }

    /**
     * List in, array out. The length is fixed from dacs.size(), so the list must not change size
     * while it is read.
     */
    @Override
    public GpxDTOCubaltsog2020[] toDTOArray(List<GpxDACCubaltsog2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubaltsog2020[] gpxDTOCubaltsog2020Tmp = new GpxDTOCubaltsog2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubaltsog2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubaltsog2020 gpxDACCubaltsog2020 : dacs ) {
            gpxDTOCubaltsog2020Tmp[i] = toDTO( gpxDACCubaltsog2020 );
            i++;
        }

        return gpxDTOCubaltsog2020Tmp;
    }

    /**
     * The DAC-bound batches never call loadUserLogCache, because toDAC turns user ids back with
     * cdtMapper.resolve. A null array gives null, and slot i receives the conversion of element i.
     */
    @Override
    public GpxDACCubaltsog2020[] toDAC(GpxDTOCubaltsog2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubaltsog2020[] gpxDACCubaltsog2020Tmp = new GpxDACCubaltsog2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubaltsog2020 gpxDTOCubaltsog2020 : dtos ) {
            gpxDACCubaltsog2020Tmp[i] = toDAC( gpxDTOCubaltsog2020 );
            i++;
        }

        return gpxDACCubaltsog2020Tmp;
    }

    /**
     * List to list, towards the DAC, with the same order and null rules.
     */
    @Override
    public List<GpxDACCubaltsog2020> toDAC(List<GpxDTOCubaltsog2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubaltsog2020> list = new ArrayList<GpxDACCubaltsog2020>( dtos.size() );
        for ( GpxDTOCubaltsog2020 gpxDTOCubaltsog2020 : dtos ) {
            list.add( toDAC( gpxDTOCubaltsog2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out, towards the DAC. The list is presized to dtos.length.
     */
    @Override
    public List<GpxDACCubaltsog2020> toDACList(GpxDTOCubaltsog2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubaltsog2020> list = new ArrayList<GpxDACCubaltsog2020>( dtos.length );
        for ( GpxDTOCubaltsog2020 gpxDTOCubaltsog2020 : dtos ) {
            list.add( toDAC( gpxDTOCubaltsog2020 ) );
        }

        return list;
    }

    /**
     * List in, array out, towards the DAC. The array is sized from dtos.size().
     */
    @Override
    public GpxDACCubaltsog2020[] toDACArray(List<GpxDTOCubaltsog2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubaltsog2020[] gpxDACCubaltsog2020Tmp = new GpxDACCubaltsog2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubaltsog2020 gpxDTOCubaltsog2020 : dtos ) {
            gpxDACCubaltsog2020Tmp[i] = toDAC( gpxDTOCubaltsog2020 );
            i++;
        }

        return gpxDACCubaltsog2020Tmp;
    }

    /**
     * Writes the DTO's values onto the caller's dac and returns that dac. When dto is null it
     * returns null and leaves dac unchanged. Otherwise dac must not be null, because its setters
     * are called directly.
     */
    @Override
    public GpxDACCubaltsog2020 copyFieldsFromDtoToDac(GpxDTOCubaltsog2020 dto, GpxDACCubaltsog2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies follow the fake-proxy step, so they win for any field that both touch.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // In toDTO the user ids are stored in the form built by toCdtDTOUserLog. resolve with
        // Long.class turns each one back into a Long.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Copied plainly here. CdtMapper.resolveCountUpd runs after the last field, so any value
        // it sets is the one that stays.
        dac.setCountUpd( dto.getCountUpd() );
        // The DTO's Cub reference is turned into a GpxDACCub2020 through cdtMapper.resolve. The
        // cast requires that type or null.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // The Cfs, Cod and Imp fields are copied one-to-one in the same order used in toDTO and
        // toDAC. A field added to both types must be added in all three places.
        dac.setCfs536( dto.getCfs536() );
        dac.setCod537( dto.getCod537() );
        dac.setImp538( dto.getImp538() );
        dac.setImp539( dto.getImp539() );
        dac.setImp540( dto.getImp540() );
        dac.setImp541( dto.getImp541() );
        dac.setImp542( dto.getImp542() );
        dac.setImp543( dto.getImp543() );
        dac.setImp544( dto.getImp544() );
        dac.setImp545( dto.getImp545() );
        dac.setImp546( dto.getImp546() );
        dac.setImp547( dto.getImp547() );
        dac.setImp548( dto.getImp548() );
        dac.setImp549( dto.getImp549() );
        dac.setImp550( dto.getImp550() );
        dac.setCod551( dto.getCod551() );
        dac.setImp552( dto.getImp552() );
        dac.setCod553( dto.getCod553() );
        dac.setImp554( dto.getImp554() );
        dac.setImp561( dto.getImp561() );
        dac.setImp562( dto.getImp562() );
        dac.setImp563( dto.getImp563() );
        dac.setImp564( dto.getImp564() );
        dac.setImp565( dto.getImp565() );
        dac.setImp566( dto.getImp566() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the caller's dac, now carrying the DTO's values.
        return dac;
    }

    /**
     * Converts one DAC to a DTO, and every DTO-bound batch method calls it per element. A null dac
     * gives null.
     */
    @Override
    public GpxDTOCubaltsog2020 toDTO(GpxDACCubaltsog2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubaltsog2020 gpxDTOCubaltsog2020 = new GpxDTOCubaltsog2020();
        // When resolveProxy returns non-null, that object is returned as it is, and none of the
        // copies below are applied to it.
        GpxDTOCubaltsog2020 target = (GpxDTOCubaltsog2020) cdtMapper.resolveProxy( gpxDTOCubaltsog2020, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null.
        gpxDTOCubaltsog2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubaltsog2020.setCRUD( dac.getCRUD() );
        gpxDTOCubaltsog2020.setPkid( dac.getPkid() );
        gpxDTOCubaltsog2020.setDataIns( dac.getDataIns() );
        // Each user id goes through toCdtDTOUserLog. The batch methods make one loadUserLogCache
        // call before these per-element calls.
        gpxDTOCubaltsog2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubaltsog2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubaltsog2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubaltsog2020.setCountUpd( dac.getCountUpd() );
        // The Cub link is handed to the static CdtMapper.toCdtDTOPkLite instead of being mapped
        // field by field, so the DTO holds whatever that method builds.
        gpxDTOCubaltsog2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // One-to-one copies, in the same order as in toDAC and copyFieldsFromDtoToDac.
        gpxDTOCubaltsog2020.setCfs536( dac.getCfs536() );
        gpxDTOCubaltsog2020.setCod537( dac.getCod537() );
        gpxDTOCubaltsog2020.setImp538( dac.getImp538() );
        gpxDTOCubaltsog2020.setImp539( dac.getImp539() );
        gpxDTOCubaltsog2020.setImp540( dac.getImp540() );
        gpxDTOCubaltsog2020.setImp541( dac.getImp541() );
        gpxDTOCubaltsog2020.setImp542( dac.getImp542() );
        gpxDTOCubaltsog2020.setImp543( dac.getImp543() );
        gpxDTOCubaltsog2020.setImp544( dac.getImp544() );
        gpxDTOCubaltsog2020.setImp545( dac.getImp545() );
        gpxDTOCubaltsog2020.setImp546( dac.getImp546() );
        gpxDTOCubaltsog2020.setImp547( dac.getImp547() );
        gpxDTOCubaltsog2020.setImp548( dac.getImp548() );
        gpxDTOCubaltsog2020.setImp549( dac.getImp549() );
        gpxDTOCubaltsog2020.setImp550( dac.getImp550() );
        gpxDTOCubaltsog2020.setCod551( dac.getCod551() );
        gpxDTOCubaltsog2020.setImp552( dac.getImp552() );
        gpxDTOCubaltsog2020.setCod553( dac.getCod553() );
        gpxDTOCubaltsog2020.setImp554( dac.getImp554() );
        gpxDTOCubaltsog2020.setImp561( dac.getImp561() );
        gpxDTOCubaltsog2020.setImp562( dac.getImp562() );
        gpxDTOCubaltsog2020.setImp563( dac.getImp563() );
        gpxDTOCubaltsog2020.setImp564( dac.getImp564() );
        gpxDTOCubaltsog2020.setImp565( dac.getImp565() );
        gpxDTOCubaltsog2020.setImp566( dac.getImp566() );
        // Runs last, after every field is set, so it sees the finished DTO next to its source dac.
        CdtMapper.resolveToString( gpxDTOCubaltsog2020, dac );

        return gpxDTOCubaltsog2020;
    }

    /**
     * Converts one DTO to a DAC. The target comes from cdtMapper.lookup, not from the caller.
     */
    @Override
    public GpxDACCubaltsog2020 toDAC(GpxDTOCubaltsog2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The looked-up object is cast to GpxDACCubaltsog2020 and must not be null, because the
        // setters below use it directly.
        GpxDACCubaltsog2020 gpxDACCubaltsog2020 = (GpxDACCubaltsog2020) cdtMapper.lookup( dto, GpxDACCubaltsog2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubaltsog2020 );
        // From here on, the steps match copyFieldsFromDtoToDac line for line. A change made to one
        // should be made to the other.
        gpxDACCubaltsog2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubaltsog2020.setPkid( dto.getPkid() );
        gpxDACCubaltsog2020.setCRUD( dto.getCRUD() );
        gpxDACCubaltsog2020.setDataIns( dto.getDataIns() );
        gpxDACCubaltsog2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubaltsog2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubaltsog2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubaltsog2020.setCountUpd( dto.getCountUpd() );
        // Same Cub resolution and cast as in copyFieldsFromDtoToDac.
        gpxDACCubaltsog2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        gpxDACCubaltsog2020.setCfs536( dto.getCfs536() );
        gpxDACCubaltsog2020.setCod537( dto.getCod537() );
        gpxDACCubaltsog2020.setImp538( dto.getImp538() );
        gpxDACCubaltsog2020.setImp539( dto.getImp539() );
        gpxDACCubaltsog2020.setImp540( dto.getImp540() );
        gpxDACCubaltsog2020.setImp541( dto.getImp541() );
        gpxDACCubaltsog2020.setImp542( dto.getImp542() );
        gpxDACCubaltsog2020.setImp543( dto.getImp543() );
        gpxDACCubaltsog2020.setImp544( dto.getImp544() );
        gpxDACCubaltsog2020.setImp545( dto.getImp545() );
        gpxDACCubaltsog2020.setImp546( dto.getImp546() );
        gpxDACCubaltsog2020.setImp547( dto.getImp547() );
        gpxDACCubaltsog2020.setImp548( dto.getImp548() );
        gpxDACCubaltsog2020.setImp549( dto.getImp549() );
        gpxDACCubaltsog2020.setImp550( dto.getImp550() );
        gpxDACCubaltsog2020.setCod551( dto.getCod551() );
        gpxDACCubaltsog2020.setImp552( dto.getImp552() );
        gpxDACCubaltsog2020.setCod553( dto.getCod553() );
        gpxDACCubaltsog2020.setImp554( dto.getImp554() );
        gpxDACCubaltsog2020.setImp561( dto.getImp561() );
        gpxDACCubaltsog2020.setImp562( dto.getImp562() );
        gpxDACCubaltsog2020.setImp563( dto.getImp563() );
        gpxDACCubaltsog2020.setImp564( dto.getImp564() );
        gpxDACCubaltsog2020.setImp565( dto.getImp565() );
        gpxDACCubaltsog2020.setImp566( dto.getImp566() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubaltsog2020 );

        // Returns the looked-up object after resolveCountUpd has run as the last step.
        return gpxDACCubaltsog2020;
    }
}
