/*
 * Converts GpxDACCubprevcfamdett2022 records to GpxDTOCubprevcfamdett2022 objects and back, one at
 * a time or in arrays and lists, filling in the DacDtoMapper contract of its abstract parent. Each
 * bulk method returns null for null input, sizes its result from the input, and passes every
 * element to the single-object toDTO or toDAC, so order and null slots carry over. Only the bulk
 * methods that produce DTOs first hand the whole batch to cdtMapper.loadUserLogCache. Both helper
 * mappers live in final fields and are used by every conversion.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfamdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfamdett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfamdett2022MapperImpl extends GpxCubprevcfamdett2022Mapper {

    /**
     * Supplies the lookup, proxy, user-id and countUpd steps. It is fetched through the MapStruct
     * factory when the instance is built, so creating this class with new sets it up without any
     * container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer when building a DTO
     * and toMsgDacContainer when building a DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null array and an empty array for an empty one. Otherwise each element
     * goes through the single-object toDTO at the same index. For example, {a, null, b} yields
     * {dtoA, null, dtoB}, because toDTO(null) returns null.
     */
    @Override
    public GpxDTOCubprevcfamdett2022[] toDTO(GpxDACCubprevcfamdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2022[] gpxDTOCubprevcfamdett2022Tmp = new GpxDTOCubprevcfamdett2022[dacs.length];
        // The still-empty result and the whole source batch are passed to loadUserLogCache before
        // any element is converted. The per-element toCdtDTOUserLog calls therefore run after it,
        // so keep this call ahead of the loop.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 : dacs ) {
            gpxDTOCubprevcfamdett2022Tmp[i] = toDTO( gpxDACCubprevcfamdett2022 );
            i++;
        }

        return gpxDTOCubprevcfamdett2022Tmp;
    }

    /**
     * Works like the array form but builds an ArrayList presized to dacs.size(). An empty list
     * still triggers loadUserLogCache and comes back as an empty list.
     */
    @Override
    public List<GpxDTOCubprevcfamdett2022> toDTO(List<GpxDACCubprevcfamdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamdett2022> list = new ArrayList<GpxDTOCubprevcfamdett2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfamdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubprevcfamdett2022> toDTOList(GpxDACCubprevcfamdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamdett2022> list = new ArrayList<GpxDTOCubprevcfamdett2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfamdett2022 ) );
        }

        return list;
    }

    /**
     * The list is walked with an iterator, so i is the only write position. The array is sized to
     * dacs.size(), which must equal the number of elements iterated.
     */
    @Override
    public GpxDTOCubprevcfamdett2022[] toDTOArray(List<GpxDACCubprevcfamdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2022[] gpxDTOCubprevcfamdett2022Tmp = new GpxDTOCubprevcfamdett2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamdett2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 : dacs ) {
            gpxDTOCubprevcfamdett2022Tmp[i] = toDTO( gpxDACCubprevcfamdett2022 );
            i++;
        }

        return gpxDTOCubprevcfamdett2022Tmp;
    }

    /**
     * The bulk methods that produce DACs skip loadUserLogCache. Each element is converted by the
     * single-object toDAC, and a null element stays null at its index.
     */
    @Override
    public GpxDACCubprevcfamdett2022[] toDAC(GpxDTOCubprevcfamdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2022[] gpxDACCubprevcfamdett2022Tmp = new GpxDACCubprevcfamdett2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfamdett2022 gpxDTOCubprevcfamdett2022 : dtos ) {
            gpxDACCubprevcfamdett2022Tmp[i] = toDAC( gpxDTOCubprevcfamdett2022 );
            i++;
        }

        return gpxDACCubprevcfamdett2022Tmp;
    }

    @Override
    public List<GpxDACCubprevcfamdett2022> toDAC(List<GpxDTOCubprevcfamdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfamdett2022> list = new ArrayList<GpxDACCubprevcfamdett2022>( dtos.size() );
        for ( GpxDTOCubprevcfamdett2022 gpxDTOCubprevcfamdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfamdett2022> toDACList(GpxDTOCubprevcfamdett2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfamdett2022> list = new ArrayList<GpxDACCubprevcfamdett2022>( dtos.length );
        for ( GpxDTOCubprevcfamdett2022 gpxDTOCubprevcfamdett2022 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfamdett2022[] toDACArray(List<GpxDTOCubprevcfamdett2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2022[] gpxDACCubprevcfamdett2022Tmp = new GpxDACCubprevcfamdett2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfamdett2022 gpxDTOCubprevcfamdett2022 : dtos ) {
            gpxDACCubprevcfamdett2022Tmp[i] = toDAC( gpxDTOCubprevcfamdett2022 );
            i++;
        }

        return gpxDACCubprevcfamdett2022Tmp;
    }

    /**
     * Copies the DTO onto a DAC the caller already holds instead of looking one up, and returns
     * that same dac. When dto is null it returns null and leaves dac untouched. dac is used
     * without a null check, so callers must pass an instance.
     */
    @Override
    public GpxDACCubprevcfamdett2022 copyFieldsFromDtoToDac(GpxDTOCubprevcfamdett2022 dto, GpxDACCubprevcfamdett2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Runs after resolveFakeProxy has seen both objects, so the messages and every field below
        // are written over whatever that step left in dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Audit user ids are turned back into Long through cdtMapper.resolve. This reverses the
        // toCdtDTOUserLog conversion that toDTO applies to the same fields.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCfs424( dto.getCfs424() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returned only after resolveCountUpd has run on the fully copied dac, so nothing in this
        // method overwrites what that last step sets.
        return dac;
    }

    /**
     * A fresh DTO is built first so that resolveProxy can inspect it together with dac. When
     * resolveProxy returns non-null, that object is returned as is and none of the field copies
     * below run.
     */
    @Override
    public GpxDTOCubprevcfamdett2022 toDTO(GpxDACCubprevcfamdett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2022 gpxDTOCubprevcfamdett2022 = new GpxDTOCubprevcfamdett2022();
        GpxDTOCubprevcfamdett2022 target = (GpxDTOCubprevcfamdett2022) cdtMapper.resolveProxy( gpxDTOCubprevcfamdett2022, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null. From here every field is copied from dac
        // onto the fresh DTO.
        gpxDTOCubprevcfamdett2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfamdett2022.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfamdett2022.setPkid( dac.getPkid() );
        gpxDTOCubprevcfamdett2022.setDataIns( dac.getDataIns() );
        // User ids are stored as Long on the DAC and replaced here by the result of
        // toCdtDTOUserLog. These are the calls that, in the bulk methods, follow the batch-level
        // loadUserLogCache.
        gpxDTOCubprevcfamdett2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfamdett2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfamdett2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfamdett2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCubprevcfamdett2022.setCfs424( dac.getCfs424() );
        // Called after every field is set, so it sees the complete DTO and DAC.
        CdtMapper.resolveToString( gpxDTOCubprevcfamdett2022, dac );

        return gpxDTOCubprevcfamdett2022;
    }

    /**
     * The target DAC comes from cdtMapper.lookup keyed by the DTO, not from new, and is cast to
     * the concrete type. The remaining steps match copyFieldsFromDtoToDac in the same order.
     */
    @Override
    public GpxDACCubprevcfamdett2022 toDAC(GpxDTOCubprevcfamdett2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The result of lookup is used without a null check, so the setters below depend on it
        // returning an instance.
        GpxDACCubprevcfamdett2022 gpxDACCubprevcfamdett2022 = (GpxDACCubprevcfamdett2022) cdtMapper.lookup( dto, GpxDACCubprevcfamdett2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfamdett2022 );
        gpxDACCubprevcfamdett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfamdett2022.setPkid( dto.getPkid() );
        gpxDACCubprevcfamdett2022.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfamdett2022.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfamdett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfamdett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfamdett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfamdett2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcfamdett2022.setCfs424( dto.getCfs424() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfamdett2022 );

        return gpxDACCubprevcfamdett2022;
    }
}
