/*
 * Converts Cuau records in both directions between the persistence type GpxDACCuau2018 and the
 * transfer type GpxDTOCuau2018, field by field. Every batch method, whether it takes or returns an
 * array or a list, null-checks its input and then passes each element to the single-object toDTO
 * or toDAC, so the per-field rules live only in those two methods and in copyFieldsFromDtoToDac.
 * The batches that produce DTOs first hand the whole batch to cdtMapper.loadUserLogCache, before
 * any element is converted. The common columns (messages, pkid, CRUD, insert and update dates,
 * user ids, countUpd) go through the shared cdtMapper and msgMessagesMapper helpers. The linked
 * Cua record is passed through CdtMapper.toCdtDTOPkLite on the way to the DTO and through
 * cdtMapper.resolve on the way back.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuau2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCuau2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends the abstract GpxCuau2018Mapper and supplies every DacDtoMapper operation for the Cuau
 * pair. The only state this class holds is the two helper mappers below.
 */
public class GpxCuau2018MapperImpl extends GpxCuau2018Mapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper when this instance is built, not injected.
     * Every conversion here uses this one helper for user ids, proxies, lookups, the Cua link and
     * countUpd.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer on the way to the DTO
     * and toMsgDacContainer on the way back.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Array to array, towards the DTO. A null array gives null and an empty array gives an empty
     * array. Slot i of the result always holds the conversion of input i, so a null element
     * becomes null at the same position, because toDTO returns null for it.
     */
    @Override
    public GpxDTOCuau2018[] toDTO(GpxDACCuau2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuau2018[] gpxDTOCuau2018Tmp = new GpxDTOCuau2018[dacs.length];
        // The cache call receives the target while every slot is still null, together with the
        // full source, and it runs once per batch rather than once per element. Each per-element
        // toDTO later calls toCdtDTOUserLog for both user ids.
        cdtMapper.loadUserLogCache( gpxDTOCuau2018Tmp, dacs );
        int i = 0;
        // The counter i advances together with the for-each, so with three inputs the results fill
        // slots 0, 1 and 2 in input order.
        for ( GpxDACCuau2018 gpxDACCuau2018 : dacs ) {
            gpxDTOCuau2018Tmp[i] = toDTO( gpxDACCuau2018 );
            i++;
        }

        return gpxDTOCuau2018Tmp;
    }

    /**
     * List to list, towards the DTO. The ArrayList is presized to the source size and filled with
     * add, so the output keeps the source's order and size, including the nulls produced for null
     * entries.
     */
    @Override
    public List<GpxDTOCuau2018> toDTO(List<GpxDACCuau2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuau2018> list = new ArrayList<GpxDTOCuau2018>( dacs.size() );
        // As in the array form, the cache call is made while the list is still empty, before any
        // element is converted.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuau2018 gpxDACCuau2018 : dacs ) {
            list.add( toDTO( gpxDACCuau2018 ) );
        }

        return list;
    }

    /**
     * Array in, list out. It follows the same null rule, makes the same single cache call and
     * hands each element to toDTO in the same way as the other DTO-bound batches.
     */
    @Override
    public List<GpxDTOCuau2018> toDTOList(GpxDACCuau2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuau2018> list = new ArrayList<GpxDTOCuau2018>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuau2018 gpxDACCuau2018 : dacs ) {
            list.add( toDTO( gpxDACCuau2018 ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is taken from dacs.size() before iterating, so the list
     * must not change size while this method runs.
     */
    @Override
    public GpxDTOCuau2018[] toDTOArray(List<GpxDACCuau2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuau2018[] gpxDTOCuau2018Tmp = new GpxDTOCuau2018[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCuau2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCuau2018 gpxDACCuau2018 : dacs ) {
            gpxDTOCuau2018Tmp[i] = toDTO( gpxDACCuau2018 );
            i++;
        }

        return gpxDTOCuau2018Tmp;
    }

    /**
     * The batches that produce DACs never call loadUserLogCache, because each element goes through
     * toDAC, which turns user ids back with cdtMapper.resolve instead of toCdtDTOUserLog. A null
     * array gives null, and null elements stay null in place.
     */
    @Override
    public GpxDACCuau2018[] toDAC(GpxDTOCuau2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuau2018[] gpxDACCuau2018Tmp = new GpxDACCuau2018[dtos.length];
        int i = 0;
        for ( GpxDTOCuau2018 gpxDTOCuau2018 : dtos ) {
            gpxDACCuau2018Tmp[i] = toDAC( gpxDTOCuau2018 );
            i++;
        }

        return gpxDACCuau2018Tmp;
    }

    /**
     * List to list, towards the DAC, with the same order and null rules as the array form.
     */
    @Override
    public List<GpxDACCuau2018> toDAC(List<GpxDTOCuau2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuau2018> list = new ArrayList<GpxDACCuau2018>( dtos.size() );
        for ( GpxDTOCuau2018 gpxDTOCuau2018 : dtos ) {
            list.add( toDAC( gpxDTOCuau2018 ) );
        }

        return list;
    }

    /**
     * Array in, list out, towards the DAC. The list is presized to dtos.length and filled in array
     * order.
     */
    @Override
    public List<GpxDACCuau2018> toDACList(GpxDTOCuau2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuau2018> list = new ArrayList<GpxDACCuau2018>( dtos.length );
        for ( GpxDTOCuau2018 gpxDTOCuau2018 : dtos ) {
            list.add( toDAC( gpxDTOCuau2018 ) );
        }

        return list;
    }

    /**
     * List in, array out, towards the DAC. The array is sized from dtos.size(), and slot i
     * receives the conversion of the i-th element.
     */
    @Override
    public GpxDACCuau2018[] toDACArray(List<GpxDTOCuau2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuau2018[] gpxDACCuau2018Tmp = new GpxDACCuau2018[dtos.size()];
        int i = 0;
        for ( GpxDTOCuau2018 gpxDTOCuau2018 : dtos ) {
            gpxDACCuau2018Tmp[i] = toDAC( gpxDTOCuau2018 );
            i++;
        }

        return gpxDACCuau2018Tmp;
    }

    /**
     * Writes the DTO's values onto a DAC supplied by the caller, instead of one obtained through
     * cdtMapper.lookup, and returns that same dac. When dto is null it returns null and leaves dac
     * untouched. Otherwise dac must not be null, because its setters are called directly.
     */
    @Override
    public GpxDACCuau2018 copyFieldsFromDtoToDac(GpxDTOCuau2018 dto, GpxDACCuau2018 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The fake-proxy step above runs on dac before any field is written. For any field that
        // both touch, the copies below therefore win.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // In toDTO the user ids are stored in the form built by toCdtDTOUserLog. resolve with
        // Long.class turns each one back into a Long for the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied plainly here, and CdtMapper.resolveCountUpd runs after the last
        // field. Any value that call sets is therefore the one that stays; moving the call above
        // this line would let this plain copy overwrite it.
        dac.setCountUpd( dto.getCountUpd() );
        // The Des, Cfs, Flg, Qta, Cod and Imp fields that follow are copied one-to-one with no
        // conversion. A field added to both types must be added here, in toDTO and in toDAC, in
        // the same way.
        dac.setCodProvenienza( dto.getCodProvenienza() );
        dac.setDes030( dto.getDes030() );
        dac.setCfs105( dto.getCfs105() );
        dac.setCfs101( dto.getCfs101() );
        dac.setCfs073( dto.getCfs073() );
        dac.setCfs072( dto.getCfs072() );
        dac.setCfs071( dto.getCfs071() );
        dac.setCfs052( dto.getCfs052() );
        dac.setCfs029( dto.getCfs029() );
        dac.setFlg036( dto.getFlg036() );
        dac.setFlg003( dto.getFlg003() );
        dac.setQta002( dto.getQta002() );
        dac.setCod033( dto.getCod033() );
        dac.setCod032( dto.getCod032() );
        dac.setCod006( dto.getCod006() );
        dac.setCod001( dto.getCod001() );
        dac.setImp138( dto.getImp138() );
        dac.setImp137( dto.getImp137() );
        dac.setImp136( dto.getImp136() );
        dac.setImp135( dto.getImp135() );
        dac.setImp134( dto.getImp134() );
        dac.setImp133( dto.getImp133() );
        dac.setImp132( dto.getImp132() );
        dac.setImp131( dto.getImp131() );
        dac.setImp108( dto.getImp108() );
        dac.setImp107( dto.getImp107() );
        dac.setImp106( dto.getImp106() );
        dac.setImp104( dto.getImp104() );
        dac.setImp103( dto.getImp103() );
        dac.setImp102( dto.getImp102() );
        dac.setImp062( dto.getImp062() );
        dac.setImp061( dto.getImp061() );
        dac.setImp060( dto.getImp060() );
        dac.setImp059( dto.getImp059() );
        dac.setImp058( dto.getImp058() );
        dac.setImp057( dto.getImp057() );
        dac.setImp056( dto.getImp056() );
        dac.setImp055( dto.getImp055() );
        dac.setImp054( dto.getImp054() );
        dac.setImp053( dto.getImp053() );
        dac.setImp042( dto.getImp042() );
        dac.setImp041( dto.getImp041() );
        dac.setImp039( dto.getImp039() );
        dac.setImp038( dto.getImp038() );
        dac.setImp037( dto.getImp037() );
        dac.setImp035( dto.getImp035() );
        dac.setImp034( dto.getImp034() );
        dac.setImp021( dto.getImp021() );
        dac.setImp022( dto.getImp022() );
        dac.setImp020( dto.getImp020() );
        dac.setImp019( dto.getImp019() );
        dac.setImp018( dto.getImp018() );
        dac.setImp017( dto.getImp017() );
        dac.setImp016( dto.getImp016() );
        dac.setImp015( dto.getImp015() );
        dac.setImp014( dto.getImp014() );
        dac.setImp013( dto.getImp013() );
        dac.setImp012( dto.getImp012() );
        dac.setImp011( dto.getImp011() );
        dac.setImp010( dto.getImp010() );
        dac.setImp009( dto.getImp009() );
        dac.setImp008( dto.getImp008() );
        dac.setImp007( dto.getImp007() );
        dac.setImp005( dto.getImp005() );
        dac.setImp004( dto.getImp004() );
        // The DTO's Cua reference is turned into a GpxDACCua2018 through cdtMapper.resolve. The
        // cast requires resolve to return that type or null.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the caller's own dac object, now carrying the DTO's values.
        return dac;
    }

    /**
     * Converts one DAC to a DTO, and every DTO-bound batch method calls it for each element. A
     * null dac gives null.
     */
    @Override
    public GpxDTOCuau2018 toDTO(GpxDACCuau2018 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCuau2018 gpxDTOCuau2018 = new GpxDTOCuau2018();
        // resolveProxy receives the freshly built DTO and the source. When it returns non-null,
        // that object is returned as it is, and none of the copies below are applied to it.
        GpxDTOCuau2018 target = (GpxDTOCuau2018) cdtMapper.resolveProxy( gpxDTOCuau2018, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null. From here on, the new DTO is filled from
        // dac.
        gpxDTOCuau2018.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCuau2018.setCRUD( dac.getCRUD() );
        gpxDTOCuau2018.setPkid( dac.getPkid() );
        gpxDTOCuau2018.setDataIns( dac.getDataIns() );
        // Each user id goes through toCdtDTOUserLog. The batch methods make one loadUserLogCache
        // call for the whole batch before these per-element calls.
        gpxDTOCuau2018.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCuau2018.setDataUpd( dac.getDataUpd() );
        gpxDTOCuau2018.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCuau2018.setCountUpd( dac.getCountUpd() );
        // One-to-one copies, in the same field order as toDAC and copyFieldsFromDtoToDac, so the
        // three lists can be compared line by line after a change.
        gpxDTOCuau2018.setCodProvenienza( dac.getCodProvenienza() );
        gpxDTOCuau2018.setDes030( dac.getDes030() );
        gpxDTOCuau2018.setCfs105( dac.getCfs105() );
        gpxDTOCuau2018.setCfs101( dac.getCfs101() );
        gpxDTOCuau2018.setCfs073( dac.getCfs073() );
        gpxDTOCuau2018.setCfs072( dac.getCfs072() );
        gpxDTOCuau2018.setCfs071( dac.getCfs071() );
        gpxDTOCuau2018.setCfs052( dac.getCfs052() );
        gpxDTOCuau2018.setCfs029( dac.getCfs029() );
        gpxDTOCuau2018.setFlg036( dac.getFlg036() );
        gpxDTOCuau2018.setFlg003( dac.getFlg003() );
        gpxDTOCuau2018.setQta002( dac.getQta002() );
        gpxDTOCuau2018.setCod033( dac.getCod033() );
        gpxDTOCuau2018.setCod032( dac.getCod032() );
        gpxDTOCuau2018.setCod006( dac.getCod006() );
        gpxDTOCuau2018.setCod001( dac.getCod001() );
        gpxDTOCuau2018.setImp138( dac.getImp138() );
        gpxDTOCuau2018.setImp137( dac.getImp137() );
        gpxDTOCuau2018.setImp136( dac.getImp136() );
        gpxDTOCuau2018.setImp135( dac.getImp135() );
        gpxDTOCuau2018.setImp134( dac.getImp134() );
        gpxDTOCuau2018.setImp133( dac.getImp133() );
        gpxDTOCuau2018.setImp132( dac.getImp132() );
        gpxDTOCuau2018.setImp131( dac.getImp131() );
        gpxDTOCuau2018.setImp108( dac.getImp108() );
        gpxDTOCuau2018.setImp107( dac.getImp107() );
        gpxDTOCuau2018.setImp106( dac.getImp106() );
        gpxDTOCuau2018.setImp104( dac.getImp104() );
        gpxDTOCuau2018.setImp103( dac.getImp103() );
        gpxDTOCuau2018.setImp102( dac.getImp102() );
        gpxDTOCuau2018.setImp062( dac.getImp062() );
        gpxDTOCuau2018.setImp061( dac.getImp061() );
        gpxDTOCuau2018.setImp060( dac.getImp060() );
        gpxDTOCuau2018.setImp059( dac.getImp059() );
        gpxDTOCuau2018.setImp058( dac.getImp058() );
        gpxDTOCuau2018.setImp057( dac.getImp057() );
        gpxDTOCuau2018.setImp056( dac.getImp056() );
        gpxDTOCuau2018.setImp055( dac.getImp055() );
        gpxDTOCuau2018.setImp054( dac.getImp054() );
        gpxDTOCuau2018.setImp053( dac.getImp053() );
        gpxDTOCuau2018.setImp042( dac.getImp042() );
        gpxDTOCuau2018.setImp041( dac.getImp041() );
        gpxDTOCuau2018.setImp039( dac.getImp039() );
        gpxDTOCuau2018.setImp038( dac.getImp038() );
        gpxDTOCuau2018.setImp037( dac.getImp037() );
        gpxDTOCuau2018.setImp035( dac.getImp035() );
        gpxDTOCuau2018.setImp034( dac.getImp034() );
        gpxDTOCuau2018.setImp021( dac.getImp021() );
        gpxDTOCuau2018.setImp022( dac.getImp022() );
        gpxDTOCuau2018.setImp020( dac.getImp020() );
        gpxDTOCuau2018.setImp019( dac.getImp019() );
        gpxDTOCuau2018.setImp018( dac.getImp018() );
        gpxDTOCuau2018.setImp017( dac.getImp017() );
        gpxDTOCuau2018.setImp016( dac.getImp016() );
        gpxDTOCuau2018.setImp015( dac.getImp015() );
        gpxDTOCuau2018.setImp014( dac.getImp014() );
        gpxDTOCuau2018.setImp013( dac.getImp013() );
        gpxDTOCuau2018.setImp012( dac.getImp012() );
        gpxDTOCuau2018.setImp011( dac.getImp011() );
        gpxDTOCuau2018.setImp010( dac.getImp010() );
        gpxDTOCuau2018.setImp009( dac.getImp009() );
        gpxDTOCuau2018.setImp008( dac.getImp008() );
        gpxDTOCuau2018.setImp007( dac.getImp007() );
        gpxDTOCuau2018.setImp005( dac.getImp005() );
        gpxDTOCuau2018.setImp004( dac.getImp004() );
        // The linked Cua is handed to the static CdtMapper.toCdtDTOPkLite rather than being mapped
        // field by field here, so the DTO holds whatever that method builds from it.
        gpxDTOCuau2018.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs last, after every field is set, so it sees the finished DTO next to its source dac.
        CdtMapper.resolveToString( gpxDTOCuau2018, dac );

        return gpxDTOCuau2018;
    }

    /**
     * Converts one DTO to a DAC. Unlike copyFieldsFromDtoToDac, it obtains the target object
     * itself through cdtMapper.lookup.
     */
    @Override
    public GpxDACCuau2018 toDAC(GpxDTOCuau2018 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup receives the DTO and the target class, and its result is cast to GpxDACCuau2018.
        // The setters below require it not to be null. Whether the object is an existing one or a
        // new one is decided inside CdtMapper.
        GpxDACCuau2018 gpxDACCuau2018 = (GpxDACCuau2018) cdtMapper.lookup( dto, GpxDACCuau2018.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCuau2018 );
        // From here on, the steps match copyFieldsFromDtoToDac line for line, with the looked-up
        // object in place of the caller's dac. A change made to one should be made to the other.
        gpxDACCuau2018.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCuau2018.setPkid( dto.getPkid() );
        gpxDACCuau2018.setCRUD( dto.getCRUD() );
        gpxDACCuau2018.setDataIns( dto.getDataIns() );
        gpxDACCuau2018.setDataUpd( dto.getDataUpd() );
        // User ids are turned back into Long values through cdtMapper.resolve, mirroring
        // toCdtDTOUserLog in toDTO.
        gpxDACCuau2018.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCuau2018.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCuau2018.setCountUpd( dto.getCountUpd() );
        gpxDACCuau2018.setCodProvenienza( dto.getCodProvenienza() );
        gpxDACCuau2018.setDes030( dto.getDes030() );
        gpxDACCuau2018.setCfs105( dto.getCfs105() );
        gpxDACCuau2018.setCfs101( dto.getCfs101() );
        gpxDACCuau2018.setCfs073( dto.getCfs073() );
        gpxDACCuau2018.setCfs072( dto.getCfs072() );
        gpxDACCuau2018.setCfs071( dto.getCfs071() );
        gpxDACCuau2018.setCfs052( dto.getCfs052() );
        gpxDACCuau2018.setCfs029( dto.getCfs029() );
        gpxDACCuau2018.setFlg036( dto.getFlg036() );
        gpxDACCuau2018.setFlg003( dto.getFlg003() );
        gpxDACCuau2018.setQta002( dto.getQta002() );
        gpxDACCuau2018.setCod033( dto.getCod033() );
        gpxDACCuau2018.setCod032( dto.getCod032() );
        gpxDACCuau2018.setCod006( dto.getCod006() );
        gpxDACCuau2018.setCod001( dto.getCod001() );
        gpxDACCuau2018.setImp138( dto.getImp138() );
        gpxDACCuau2018.setImp137( dto.getImp137() );
        gpxDACCuau2018.setImp136( dto.getImp136() );
        gpxDACCuau2018.setImp135( dto.getImp135() );
        gpxDACCuau2018.setImp134( dto.getImp134() );
        gpxDACCuau2018.setImp133( dto.getImp133() );
        gpxDACCuau2018.setImp132( dto.getImp132() );
        gpxDACCuau2018.setImp131( dto.getImp131() );
        gpxDACCuau2018.setImp108( dto.getImp108() );
        gpxDACCuau2018.setImp107( dto.getImp107() );
        gpxDACCuau2018.setImp106( dto.getImp106() );
        gpxDACCuau2018.setImp104( dto.getImp104() );
        gpxDACCuau2018.setImp103( dto.getImp103() );
        gpxDACCuau2018.setImp102( dto.getImp102() );
        gpxDACCuau2018.setImp062( dto.getImp062() );
        gpxDACCuau2018.setImp061( dto.getImp061() );
        gpxDACCuau2018.setImp060( dto.getImp060() );
        gpxDACCuau2018.setImp059( dto.getImp059() );
        gpxDACCuau2018.setImp058( dto.getImp058() );
        gpxDACCuau2018.setImp057( dto.getImp057() );
        gpxDACCuau2018.setImp056( dto.getImp056() );
        gpxDACCuau2018.setImp055( dto.getImp055() );
        gpxDACCuau2018.setImp054( dto.getImp054() );
        gpxDACCuau2018.setImp053( dto.getImp053() );
        gpxDACCuau2018.setImp042( dto.getImp042() );
        gpxDACCuau2018.setImp041( dto.getImp041() );
        gpxDACCuau2018.setImp039( dto.getImp039() );
        gpxDACCuau2018.setImp038( dto.getImp038() );
        gpxDACCuau2018.setImp037( dto.getImp037() );
        gpxDACCuau2018.setImp035( dto.getImp035() );
        gpxDACCuau2018.setImp034( dto.getImp034() );
        gpxDACCuau2018.setImp021( dto.getImp021() );
        gpxDACCuau2018.setImp022( dto.getImp022() );
        gpxDACCuau2018.setImp020( dto.getImp020() );
        gpxDACCuau2018.setImp019( dto.getImp019() );
        gpxDACCuau2018.setImp018( dto.getImp018() );
        gpxDACCuau2018.setImp017( dto.getImp017() );
        gpxDACCuau2018.setImp016( dto.getImp016() );
        gpxDACCuau2018.setImp015( dto.getImp015() );
        gpxDACCuau2018.setImp014( dto.getImp014() );
        gpxDACCuau2018.setImp013( dto.getImp013() );
        gpxDACCuau2018.setImp012( dto.getImp012() );
        gpxDACCuau2018.setImp011( dto.getImp011() );
        gpxDACCuau2018.setImp010( dto.getImp010() );
        gpxDACCuau2018.setImp009( dto.getImp009() );
        gpxDACCuau2018.setImp008( dto.getImp008() );
        gpxDACCuau2018.setImp007( dto.getImp007() );
        gpxDACCuau2018.setImp005( dto.getImp005() );
        gpxDACCuau2018.setImp004( dto.getImp004() );
        // Resolves the Cua reference the same way copyFieldsFromDtoToDac does, and with the same
        // cast.
        gpxDACCuau2018.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCuau2018 );

        // Returns the object that lookup supplied, after the countUpd step above has run last.
        return gpxDACCuau2018;
    }
}
