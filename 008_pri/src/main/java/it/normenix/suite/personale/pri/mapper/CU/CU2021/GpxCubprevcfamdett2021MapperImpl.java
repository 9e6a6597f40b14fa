/*
 * Converts GpxDACCubprevcfamdett2021 rows to GpxDTOCubprevcfamdett2021 and back, singly or as
 * arrays and lists, and is the mapper that GpxCubprevcfam2021MapperImpl hands arrayCubprevcfamdett
 * to. Collection methods return null for null input, size their output to the input and call the
 * single-object toDTO or toDAC per element; only the DTO-bound ones call
 * cdtMapper.loadUserLogCache first. Rows carry only the common audit fields, messages and cfs424.
 * Unlike the other mappers here, no parent cub reference is mapped.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfamdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcfamdett2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfamdett2021MapperImpl extends GpxCubprevcfamdett2021Mapper {

    /**
     * Both helpers come from Mappers.getMapper when the instance is built; no nested mapper is
     * needed because no child collection is mapped for these rows.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null array. Otherwise index k of the result holds toDTO of element k, so
     * null elements stay null at the same position and an empty input gives a zero-length array.
     */
    @Override
    public GpxDTOCubprevcfamdett2021[] toDTO(GpxDACCubprevcfamdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2021[] gpxDTOCubprevcfamdett2021Tmp = new GpxDTOCubprevcfamdett2021[dacs.length];
        // Runs on the whole batch before the loop, while the target is not yet filled, so any
        // preparation it does covers every row before toCdtDTOUserLog is applied to each one.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamdett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfamdett2021 gpxDACCubprevcfamdett2021 : dacs ) {
            gpxDTOCubprevcfamdett2021Tmp[i] = toDTO( gpxDACCubprevcfamdett2021 );
            i++;
        }

        return gpxDTOCubprevcfamdett2021Tmp;
    }

    /**
     * Same mapping into a list presized to dacs.size(); elements are appended in iteration order,
     * so the result follows the input's order.
     */
    @Override
    public List<GpxDTOCubprevcfamdett2021> toDTO(List<GpxDACCubprevcfamdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamdett2021> list = new ArrayList<GpxDTOCubprevcfamdett2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfamdett2021 gpxDACCubprevcfamdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfamdett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubprevcfamdett2021> toDTOList(GpxDACCubprevcfamdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamdett2021> list = new ArrayList<GpxDTOCubprevcfamdett2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfamdett2021 gpxDACCubprevcfamdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfamdett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubprevcfamdett2021[] toDTOArray(List<GpxDACCubprevcfamdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2021[] gpxDTOCubprevcfamdett2021Tmp = new GpxDTOCubprevcfamdett2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamdett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfamdett2021 gpxDACCubprevcfamdett2021 : dacs ) {
            gpxDTOCubprevcfamdett2021Tmp[i] = toDTO( gpxDACCubprevcfamdett2021 );
            i++;
        }

        return gpxDTOCubprevcfamdett2021Tmp;
    }

    /**
     * Conversions toward the DAC side, here and in the next three methods, skip loadUserLogCache
     * and go element by element through toDAC(dto). Null input returns null and null elements map
     * to null.
     */
    @Override
    public GpxDACCubprevcfamdett2021[] toDAC(GpxDTOCubprevcfamdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2021[] gpxDACCubprevcfamdett2021Tmp = new GpxDACCubprevcfamdett2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfamdett2021 gpxDTOCubprevcfamdett2021 : dtos ) {
            gpxDACCubprevcfamdett2021Tmp[i] = toDAC( gpxDTOCubprevcfamdett2021 );
            i++;
        }

        return gpxDACCubprevcfamdett2021Tmp;
    }

    @Override
    public List<GpxDACCubprevcfamdett2021> toDAC(List<GpxDTOCubprevcfamdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfamdett2021> list = new ArrayList<GpxDACCubprevcfamdett2021>( dtos.size() );
        for ( GpxDTOCubprevcfamdett2021 gpxDTOCubprevcfamdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamdett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfamdett2021> toDACList(GpxDTOCubprevcfamdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfamdett2021> list = new ArrayList<GpxDACCubprevcfamdett2021>( dtos.length );
        for ( GpxDTOCubprevcfamdett2021 gpxDTOCubprevcfamdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamdett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfamdett2021[] toDACArray(List<GpxDTOCubprevcfamdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfamdett2021[] gpxDACCubprevcfamdett2021Tmp = new GpxDACCubprevcfamdett2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfamdett2021 gpxDTOCubprevcfamdett2021 : dtos ) {
            gpxDACCubprevcfamdett2021Tmp[i] = toDAC( gpxDTOCubprevcfamdett2021 );
            i++;
        }

        return gpxDACCubprevcfamdett2021Tmp;
    }

    /**
     * Copies onto a caller-owned dac rather than a looked-up one. Returns null for a null dto
     * without touching dac; otherwise it returns the same dac it was given, which must then be
     * non-null.
     */
    @Override
    public GpxDACCubprevcfamdett2021 copyFieldsFromDtoToDac(GpxDTOCubprevcfamdett2021 dto, GpxDACCubprevcfamdett2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already been applied to dac by this point, so it sees the target
        // before any copied value lands.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCfs424( dto.getCfs424() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubprevcfamdett2021 toDTO(GpxDACCubprevcfamdett2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfamdett2021 gpxDTOCubprevcfamdett2021 = new GpxDTOCubprevcfamdett2021();
        // When resolveProxy returns an object, that object is the result and none of the fields
        // below are copied; only a null answer leads to the plain field copy into the new DTO.
        GpxDTOCubprevcfamdett2021 target = (GpxDTOCubprevcfamdett2021) cdtMapper.resolveProxy( gpxDTOCubprevcfamdett2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcfamdett2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfamdett2021.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfamdett2021.setPkid( dac.getPkid() );
        gpxDTOCubprevcfamdett2021.setDataIns( dac.getDataIns() );
        // User references are turned into their DTO form with toCdtDTOUserLog, the reverse of the
        // Long values that toDAC gets from cdtMapper.resolve.
        gpxDTOCubprevcfamdett2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfamdett2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfamdett2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfamdett2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCubprevcfamdett2021.setCfs424( dac.getCfs424() );
        // Comes last so that it sees every field already set on the DTO.
        CdtMapper.resolveToString( gpxDTOCubprevcfamdett2021, dac );

        return gpxDTOCubprevcfamdett2021;
    }

    @Override
    public GpxDACCubprevcfamdett2021 toDAC(GpxDTOCubprevcfamdett2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The row object is obtained from cdtMapper.lookup, not constructed, and is used without a
        // null check, so this method depends on lookup yielding an instance for the dto.
        GpxDACCubprevcfamdett2021 gpxDACCubprevcfamdett2021 = (GpxDACCubprevcfamdett2021) cdtMapper.lookup( dto, GpxDACCubprevcfamdett2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfamdett2021 );
        gpxDACCubprevcfamdett2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfamdett2021.setPkid( dto.getPkid() );
        gpxDACCubprevcfamdett2021.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfamdett2021.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfamdett2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfamdett2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfamdett2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfamdett2021.setCountUpd( dto.getCountUpd() );
        // cfs424 is copied unchanged in both directions. resolveCountUpd runs after it and after
        // setCountUpd, so nothing here overwrites whatever that call sets.
        gpxDACCubprevcfamdett2021.setCfs424( dto.getCfs424() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfamdett2021 );

        return gpxDACCubprevcfamdett2021;
    }
}
