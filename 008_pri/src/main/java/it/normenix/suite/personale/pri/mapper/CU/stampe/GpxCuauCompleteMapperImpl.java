/*
 * Converts GpxDACCuau2022 records to GpxDTOCuauComplete records and back, one at a time or over
 * arrays and lists. Every array and list method hands each element to the single-record toDTO or
 * toDAC, so the result keeps the input's order and length. Only the DTO-bound batch methods call
 * cdtMapper.loadUserLogCache first, once per batch. A single-record conversion copies the audit
 * fields, the scalar fields of the same name and the nested cua value, which goes through
 * gpxCuaCompleteMapper. The DAC-bound paths end with CdtMapper.resolveCountUpd and the DTO-bound
 * path with CdtMapper.resolveToString.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of the abstract GpxCuauCompleteMapper that supplies every DacDtoMapper
 * conversion by explicit field-by-field code; its only state is the three collaborator mappers
 * below.
 */
public class GpxCuauCompleteMapperImpl extends GpxCuauCompleteMapper {

    /**
     * Each instance gets its collaborators from MapStruct's Mappers.getMapper factory rather than
     * by injection; the fields are final and never reassigned, so they are fixed for the life of
     * this object.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used only for the nested cua value, in both directions, so a change to how cua maps belongs
     * in that mapper, not here.
     */
    private final GpxCuaCompleteMapper gpxCuaCompleteMapper = Mappers.getMapper( GpxCuaCompleteMapper.class );

    /**
     * Array to array, DTO-bound: a null input gives null, an empty array gives an empty array, and
     * a null element gives a null slot, because the single toDTO returns null for null.
     */
    @Override
    public GpxDTOCuauComplete[] toDTO(GpxDACCuau2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuauComplete[] gpxDTOCuauCompleteTmp = new GpxDTOCuauComplete[dacs.length];
        // Runs once, before any element is converted, and receives the still-empty result array
        // together with all the sources; each per-element toDTO later calls
        // cdtMapper.toCdtDTOUserLog for the user ids.
        cdtMapper.loadUserLogCache( gpxDTOCuauCompleteTmp, dacs );
        int i = 0;
        // The counter i keeps slot i of the result paired with element i of the input; for three
        // inputs with a null in the middle the result is [dto, null, dto].
        for ( GpxDACCuau2022 gpxDACCuau2022 : dacs ) {
            gpxDTOCuauCompleteTmp[i] = toDTO( gpxDACCuau2022 );
            i++;
        }

        return gpxDTOCuauCompleteTmp;
    }

    /**
     * List to list, DTO-bound, with the same null, empty and null-element rules as the array
     * version; the new list is sized to the input, so it ends with exactly dacs.size() entries.
     */
    @Override
    public List<GpxDTOCuauComplete> toDTO(List<GpxDACCuau2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuauComplete> list = new ArrayList<GpxDTOCuauComplete>( dacs.size() );
        // The same single cache call as in the array version, here made with the empty target
        // list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuau2022 gpxDACCuau2022 : dacs ) {
            list.add( toDTO( gpxDACCuau2022 ) );
        }

        return list;
    }

    /**
     * Array to list, DTO-bound; it differs from the method above only in the container types, with
     * the cache call made before the loop.
     */
    @Override
    public List<GpxDTOCuauComplete> toDTOList(GpxDACCuau2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuauComplete> list = new ArrayList<GpxDTOCuauComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuau2022 gpxDACCuau2022 : dacs ) {
            list.add( toDTO( gpxDACCuau2022 ) );
        }

        return list;
    }

    /**
     * List to array, DTO-bound; the array length is fixed from dacs.size() before the loop, so the
     * loop writes each slot exactly once.
     */
    @Override
    public GpxDTOCuauComplete[] toDTOArray(List<GpxDACCuau2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuauComplete[] gpxDTOCuauCompleteTmp = new GpxDTOCuauComplete[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCuauCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCuau2022 gpxDACCuau2022 : dacs ) {
            gpxDTOCuauCompleteTmp[i] = toDTO( gpxDACCuau2022 );
            i++;
        }

        return gpxDTOCuauCompleteTmp;
    }

    /**
     * Array to array, DAC-bound: null gives null and null elements give null slots, and unlike the
     * DTO-bound batches no cache is loaded before the loop.
     */
    @Override
    public GpxDACCuau2022[] toDAC(GpxDTOCuauComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuau2022[] gpxDACCuau2022Tmp = new GpxDACCuau2022[dtos.length];
        int i = 0;
        // Each element goes through the single toDAC, so each DAC comes from cdtMapper.lookup
        // rather than from a plain constructor.
        for ( GpxDTOCuauComplete gpxDTOCuauComplete : dtos ) {
            gpxDACCuau2022Tmp[i] = toDAC( gpxDTOCuauComplete );
            i++;
        }

        return gpxDACCuau2022Tmp;
    }

    /**
     * List to list, DAC-bound; it keeps the input's order and makes no cdtMapper call of its own.
     */
    @Override
    public List<GpxDACCuau2022> toDAC(List<GpxDTOCuauComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuau2022> list = new ArrayList<GpxDACCuau2022>( dtos.size() );
        for ( GpxDTOCuauComplete gpxDTOCuauComplete : dtos ) {
            list.add( toDAC( gpxDTOCuauComplete ) );
        }

        return list;
    }

    /**
     * Array to list, DAC-bound, with the same per-element toDAC delegation.
     */
    @Override
    public List<GpxDACCuau2022> toDACList(GpxDTOCuauComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuau2022> list = new ArrayList<GpxDACCuau2022>( dtos.length );
        for ( GpxDTOCuauComplete gpxDTOCuauComplete : dtos ) {
            list.add( toDAC( gpxDTOCuauComplete ) );
        }

        return list;
    }

    /**
     * List to array, DAC-bound; the result slots follow the list's iteration order.
     */
    @Override
    public GpxDACCuau2022[] toDACArray(List<GpxDTOCuauComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuau2022[] gpxDACCuau2022Tmp = new GpxDACCuau2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCuauComplete gpxDTOCuauComplete : dtos ) {
            gpxDACCuau2022Tmp[i] = toDAC( gpxDTOCuauComplete );
            i++;
        }

        return gpxDACCuau2022Tmp;
    }

    /**
     * Copies a DTO onto a DAC the caller supplies, instead of one obtained from lookup, and
     * returns that same dac instance.
     */
    @Override
    public GpxDACCuau2022 copyFieldsFromDtoToDac(GpxDTOCuauComplete dto, GpxDACCuau2022 dac) throws WebException {
        // When dto is null the method returns null and dac is left untouched; otherwise the
        // setters below dereference dac, so the caller must pass a non-null target.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Every field set below is overwritten unconditionally, so a null value in the DTO
        // replaces whatever the DAC held, except where a converter turns null into something else.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds user-log objects for the insert and update users, while the DAC stores
        // plain Long ids, so cdtMapper.resolve reduces each one to a Long.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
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
        // The nested cua is mapped by the collaborator, and after it resolveCountUpd is the final
        // step, so its result is not overwritten by the plain countUpd copy above.
        dac.setCua( gpxCuaCompleteMapper.toDAC( dto.getCua() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Single DAC to DTO; both the batch methods and gpxCuaCompleteMapper's callers reach this path
     * for each record.
     */
    @Override
    public GpxDTOCuauComplete toDTO(GpxDACCuau2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The blank DTO is created before the proxy check because resolveProxy receives it
        // together with the source DAC.
        GpxDTOCuauComplete gpxDTOCuauComplete = new GpxDTOCuauComplete();
        GpxDTOCuauComplete target = (GpxDTOCuauComplete) cdtMapper.resolveProxy( gpxDTOCuauComplete, dac );
        // A non-null result from resolveProxy ends the method early: that object is returned as
        // is, and none of the field copies below touch it.
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null, so every field of the new DTO is filled
        // from the DAC.
        gpxDTOCuauComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCuauComplete.setCRUD( dac.getCRUD() );
        gpxDTOCuauComplete.setPkid( dac.getPkid() );
        gpxDTOCuauComplete.setDataIns( dac.getDataIns() );
        // Here the direction is the reverse of toDAC: the Long user ids become user-log DTOs
        // through cdtMapper.toCdtDTOUserLog, in the same order as the related date fields.
        gpxDTOCuauComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCuauComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCuauComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCuauComplete.setCountUpd( dac.getCountUpd() );
        gpxDTOCuauComplete.setCodProvenienza( dac.getCodProvenienza() );
        gpxDTOCuauComplete.setDes030( dac.getDes030() );
        gpxDTOCuauComplete.setCfs105( dac.getCfs105() );
        gpxDTOCuauComplete.setCfs101( dac.getCfs101() );
        gpxDTOCuauComplete.setCfs073( dac.getCfs073() );
        gpxDTOCuauComplete.setCfs072( dac.getCfs072() );
        gpxDTOCuauComplete.setCfs071( dac.getCfs071() );
        gpxDTOCuauComplete.setCfs052( dac.getCfs052() );
        gpxDTOCuauComplete.setCfs029( dac.getCfs029() );
        gpxDTOCuauComplete.setFlg036( dac.getFlg036() );
        gpxDTOCuauComplete.setFlg003( dac.getFlg003() );
        gpxDTOCuauComplete.setQta002( dac.getQta002() );
        gpxDTOCuauComplete.setCod033( dac.getCod033() );
        gpxDTOCuauComplete.setCod032( dac.getCod032() );
        gpxDTOCuauComplete.setCod006( dac.getCod006() );
        gpxDTOCuauComplete.setCod001( dac.getCod001() );
        gpxDTOCuauComplete.setImp138( dac.getImp138() );
        gpxDTOCuauComplete.setImp137( dac.getImp137() );
        gpxDTOCuauComplete.setImp136( dac.getImp136() );
        gpxDTOCuauComplete.setImp135( dac.getImp135() );
        gpxDTOCuauComplete.setImp134( dac.getImp134() );
        gpxDTOCuauComplete.setImp133( dac.getImp133() );
        gpxDTOCuauComplete.setImp132( dac.getImp132() );
        gpxDTOCuauComplete.setImp131( dac.getImp131() );
        gpxDTOCuauComplete.setImp108( dac.getImp108() );
        gpxDTOCuauComplete.setImp107( dac.getImp107() );
        gpxDTOCuauComplete.setImp106( dac.getImp106() );
        gpxDTOCuauComplete.setImp104( dac.getImp104() );
        gpxDTOCuauComplete.setImp103( dac.getImp103() );
        gpxDTOCuauComplete.setImp102( dac.getImp102() );
        gpxDTOCuauComplete.setImp062( dac.getImp062() );
        gpxDTOCuauComplete.setImp061( dac.getImp061() );
        gpxDTOCuauComplete.setImp060( dac.getImp060() );
        gpxDTOCuauComplete.setImp059( dac.getImp059() );
        gpxDTOCuauComplete.setImp058( dac.getImp058() );
        gpxDTOCuauComplete.setImp057( dac.getImp057() );
        gpxDTOCuauComplete.setImp056( dac.getImp056() );
        gpxDTOCuauComplete.setImp055( dac.getImp055() );
        gpxDTOCuauComplete.setImp054( dac.getImp054() );
        gpxDTOCuauComplete.setImp053( dac.getImp053() );
        gpxDTOCuauComplete.setImp042( dac.getImp042() );
        gpxDTOCuauComplete.setImp041( dac.getImp041() );
        gpxDTOCuauComplete.setImp039( dac.getImp039() );
        gpxDTOCuauComplete.setImp038( dac.getImp038() );
        gpxDTOCuauComplete.setImp037( dac.getImp037() );
        gpxDTOCuauComplete.setImp035( dac.getImp035() );
        gpxDTOCuauComplete.setImp034( dac.getImp034() );
        gpxDTOCuauComplete.setImp021( dac.getImp021() );
        gpxDTOCuauComplete.setImp022( dac.getImp022() );
        gpxDTOCuauComplete.setImp020( dac.getImp020() );
        gpxDTOCuauComplete.setImp019( dac.getImp019() );
        gpxDTOCuauComplete.setImp018( dac.getImp018() );
        gpxDTOCuauComplete.setImp017( dac.getImp017() );
        gpxDTOCuauComplete.setImp016( dac.getImp016() );
        gpxDTOCuauComplete.setImp015( dac.getImp015() );
        gpxDTOCuauComplete.setImp014( dac.getImp014() );
        gpxDTOCuauComplete.setImp013( dac.getImp013() );
        gpxDTOCuauComplete.setImp012( dac.getImp012() );
        gpxDTOCuauComplete.setImp011( dac.getImp011() );
        gpxDTOCuauComplete.setImp010( dac.getImp010() );
        gpxDTOCuauComplete.setImp009( dac.getImp009() );
        gpxDTOCuauComplete.setImp008( dac.getImp008() );
        gpxDTOCuauComplete.setImp007( dac.getImp007() );
        gpxDTOCuauComplete.setImp005( dac.getImp005() );
        gpxDTOCuauComplete.setImp004( dac.getImp004() );
        // The nested cua is converted before resolveToString runs, so the last step sees a fully
        // populated DTO, nested value included.
        gpxDTOCuauComplete.setCua( gpxCuaCompleteMapper.toDTO( dac.getCua() ) );
        // Static and last: it is given the finished DTO and its source DAC, and nothing after it
        // changes the DTO.
        CdtMapper.resolveToString( gpxDTOCuauComplete, dac );

        return gpxDTOCuauComplete;
    }

    /**
     * Single DTO to DAC; a null DTO gives null before cdtMapper.lookup is reached.
     */
    @Override
    public GpxDACCuau2022 toDAC(GpxDTOCuauComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is not built here; it comes from cdtMapper.lookup keyed by the DTO and
        // the DAC class, and the cast requires that result to be a GpxDACCuau2022.
        GpxDACCuau2022 gpxDACCuau2022 = (GpxDACCuau2022) cdtMapper.lookup( dto, GpxDACCuau2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCuau2022 );
        // From here on the body follows the same field order and conversions as
        // copyFieldsFromDtoToDac, so a field added to one should be added to the other.
        gpxDACCuau2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCuau2022.setPkid( dto.getPkid() );
        gpxDACCuau2022.setCRUD( dto.getCRUD() );
        gpxDACCuau2022.setDataIns( dto.getDataIns() );
        gpxDACCuau2022.setDataUpd( dto.getDataUpd() );
        // As in copyFieldsFromDtoToDac, the two user-log values are reduced to Long ids through
        // cdtMapper.resolve.
        gpxDACCuau2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCuau2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCuau2022.setCountUpd( dto.getCountUpd() );
        gpxDACCuau2022.setCodProvenienza( dto.getCodProvenienza() );
        gpxDACCuau2022.setDes030( dto.getDes030() );
        gpxDACCuau2022.setCfs105( dto.getCfs105() );
        gpxDACCuau2022.setCfs101( dto.getCfs101() );
        gpxDACCuau2022.setCfs073( dto.getCfs073() );
        gpxDACCuau2022.setCfs072( dto.getCfs072() );
        gpxDACCuau2022.setCfs071( dto.getCfs071() );
        gpxDACCuau2022.setCfs052( dto.getCfs052() );
        gpxDACCuau2022.setCfs029( dto.getCfs029() );
        gpxDACCuau2022.setFlg036( dto.getFlg036() );
        gpxDACCuau2022.setFlg003( dto.getFlg003() );
        gpxDACCuau2022.setQta002( dto.getQta002() );
        gpxDACCuau2022.setCod033( dto.getCod033() );
        gpxDACCuau2022.setCod032( dto.getCod032() );
        gpxDACCuau2022.setCod006( dto.getCod006() );
        gpxDACCuau2022.setCod001( dto.getCod001() );
        gpxDACCuau2022.setImp138( dto.getImp138() );
        gpxDACCuau2022.setImp137( dto.getImp137() );
        gpxDACCuau2022.setImp136( dto.getImp136() );
        gpxDACCuau2022.setImp135( dto.getImp135() );
        gpxDACCuau2022.setImp134( dto.getImp134() );
        gpxDACCuau2022.setImp133( dto.getImp133() );
        gpxDACCuau2022.setImp132( dto.getImp132() );
        gpxDACCuau2022.setImp131( dto.getImp131() );
        gpxDACCuau2022.setImp108( dto.getImp108() );
        gpxDACCuau2022.setImp107( dto.getImp107() );
        gpxDACCuau2022.setImp106( dto.getImp106() );
        gpxDACCuau2022.setImp104( dto.getImp104() );
        gpxDACCuau2022.setImp103( dto.getImp103() );
        gpxDACCuau2022.setImp102( dto.getImp102() );
        gpxDACCuau2022.setImp062( dto.getImp062() );
        gpxDACCuau2022.setImp061( dto.getImp061() );
        gpxDACCuau2022.setImp060( dto.getImp060() );
        gpxDACCuau2022.setImp059( dto.getImp059() );
        gpxDACCuau2022.setImp058( dto.getImp058() );
        gpxDACCuau2022.setImp057( dto.getImp057() );
        gpxDACCuau2022.setImp056( dto.getImp056() );
        gpxDACCuau2022.setImp055( dto.getImp055() );
        gpxDACCuau2022.setImp054( dto.getImp054() );
        gpxDACCuau2022.setImp053( dto.getImp053() );
        gpxDACCuau2022.setImp042( dto.getImp042() );
        gpxDACCuau2022.setImp041( dto.getImp041() );
        gpxDACCuau2022.setImp039( dto.getImp039() );
        gpxDACCuau2022.setImp038( dto.getImp038() );
        gpxDACCuau2022.setImp037( dto.getImp037() );
        gpxDACCuau2022.setImp035( dto.getImp035() );
        gpxDACCuau2022.setImp034( dto.getImp034() );
        gpxDACCuau2022.setImp021( dto.getImp021() );
        gpxDACCuau2022.setImp022( dto.getImp022() );
        gpxDACCuau2022.setImp020( dto.getImp020() );
        gpxDACCuau2022.setImp019( dto.getImp019() );
        gpxDACCuau2022.setImp018( dto.getImp018() );
        gpxDACCuau2022.setImp017( dto.getImp017() );
        gpxDACCuau2022.setImp016( dto.getImp016() );
        gpxDACCuau2022.setImp015( dto.getImp015() );
        gpxDACCuau2022.setImp014( dto.getImp014() );
        gpxDACCuau2022.setImp013( dto.getImp013() );
        gpxDACCuau2022.setImp012( dto.getImp012() );
        gpxDACCuau2022.setImp011( dto.getImp011() );
        gpxDACCuau2022.setImp010( dto.getImp010() );
        gpxDACCuau2022.setImp009( dto.getImp009() );
        gpxDACCuau2022.setImp008( dto.getImp008() );
        gpxDACCuau2022.setImp007( dto.getImp007() );
        gpxDACCuau2022.setImp005( dto.getImp005() );
        gpxDACCuau2022.setImp004( dto.getImp004() );
        // The nested cua goes through gpxCuaCompleteMapper.toDAC, and then resolveCountUpd runs
        // last, exactly as on the copy path.
        gpxDACCuau2022.setCua( gpxCuaCompleteMapper.toDAC( dto.getCua() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCuau2022 );

        // The returned object is the one lookup supplied, now carrying the DTO's values.
        return gpxDACCuau2022;
    }
}
