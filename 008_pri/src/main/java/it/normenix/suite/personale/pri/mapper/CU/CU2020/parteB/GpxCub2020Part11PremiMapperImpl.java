/*
 * Converts between GpxDACCub2020 records and GpxDTOCub2020Part11Premi DTOs in both directions, for
 * single objects, arrays and lists. The array and list methods allocate an output of the input's
 * size and delegate each element to the single-object toDTO or toDAC. Only the conversions towards
 * DTOs call cdtMapper.loadUserLogCache first, with the output still empty. Each single conversion
 * carries messages, Pkid, CRUD, the cua reference, Cfs641, Flg642, Flg643 and one nested
 * DacCubpremi object, which is converted through gpxCubpremi2020Mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part11Premi;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubpremi2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part11PremiMapperImpl extends GpxCub2020Part11PremiMapper {

    /**
     * These three helpers are obtained once per instance via MapStruct's Mappers.getMapper and
     * reused by every conversion in this class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubpremi2020Mapper gpxCubpremi2020Mapper = Mappers.getMapper( GpxCubpremi2020Mapper.class );

    @Override
    public GpxDTOCub2020Part11Premi[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        // A null array short-circuits to null before any cache call. A zero-length array produces
        // a zero-length result.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part11Premi[] gpxDTOCub2020Part11PremiTmp = new GpxDTOCub2020Part11Premi[dacs.length];
        // The cache load comes before the loop, so the array it receives holds only nulls at this
        // point.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part11PremiTmp, dacs );
        int i = 0;
        // The manual index keeps output slot i aligned with input element i. Null elements become
        // null slots, because the single-object toDTO returns null for them.
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part11PremiTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part11PremiTmp;
    }

    @Override
    public List<GpxDTOCub2020Part11Premi> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part11Premi> list = new ArrayList<GpxDTOCub2020Part11Premi>( dacs.size() );
        // The list passed here is empty; it reaches dacs.size() entries only after the loop.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2020Part11Premi> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part11Premi> list = new ArrayList<GpxDTOCub2020Part11Premi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2020Part11Premi[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part11Premi[] gpxDTOCub2020Part11PremiTmp = new GpxDTOCub2020Part11Premi[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part11PremiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part11PremiTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part11PremiTmp;
    }

    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part11Premi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // There is no cache load in this direction; each element simply goes through
        // toDAC(GpxDTOCub2020Part11Premi), in order.
        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part11Premi gpxDTOCub2020Part11Premi : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part11Premi );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part11Premi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part11Premi gpxDTOCub2020Part11Premi : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part11Premi ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part11Premi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part11Premi gpxDTOCub2020Part11Premi : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part11Premi ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part11Premi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part11Premi gpxDTOCub2020Part11Premi : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part11Premi );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part11Premi dto, GpxDACCub2020 dac) throws WebException {
        // A null dto gives null without touching dac. A non-null dto requires a non-null dac,
        // whose fields are overwritten in place and which is then returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The cua reference is resolved by cdtMapper into an object of class GpxDACCua2018 and
        // cast for setCua.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        dac.setCfs641( dto.getCfs641() );
        dac.setFlg642( dto.getFlg642() );
        dac.setFlg643( dto.getFlg643() );
        // DacCubpremi is a single nested value here, not an array. The helper's toDAC result
        // replaces the one on dac.
        dac.setDacCubpremi( gpxCubpremi2020Mapper.toDAC( dto.getDacCubpremi() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2020Part11Premi toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part11Premi gpxDTOCub2020Part11Premi = new GpxDTOCub2020Part11Premi();
        // When resolveProxy returns non-null, that object is returned immediately. The new DTO
        // built on the previous line is then discarded, and no fields are copied.
        GpxDTOCub2020Part11Premi target = (GpxDTOCub2020Part11Premi) cdtMapper.resolveProxy( gpxDTOCub2020Part11Premi, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part11Premi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part11Premi.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part11Premi.setPkid( dac.getPkid() );
        // The outbound side of cua uses the static CdtMapper.toCdtDTOPkLite, mirroring the
        // cdtMapper.resolve call in toDAC.
        gpxDTOCub2020Part11Premi.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part11Premi.setCfs641( dac.getCfs641() );
        gpxDTOCub2020Part11Premi.setFlg642( dac.getFlg642() );
        gpxDTOCub2020Part11Premi.setFlg643( dac.getFlg643() );
        gpxDTOCub2020Part11Premi.setDacCubpremi( gpxCubpremi2020Mapper.toDTO( dac.getDacCubpremi() ) );
        // This runs only after all fields, including DacCubpremi, are populated on the DTO.
        CdtMapper.resolveToString( gpxDTOCub2020Part11Premi, dac );

        return gpxDTOCub2020Part11Premi;
    }

    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part11Premi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The instance that receives the values comes from cdtMapper.lookup on the dto rather than
        // from a constructor. Every setter below writes to it, and it is the return value.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setCfs641( dto.getCfs641() );
        gpxDACCub2020.setFlg642( dto.getFlg642() );
        gpxDACCub2020.setFlg643( dto.getFlg643() );
        // The nested premi object is converted by the helper mapper and replaces the value on the
        // looked-up instance.
        gpxDACCub2020.setDacCubpremi( gpxCubpremi2020Mapper.toDAC( dto.getDacCubpremi() ) );

        return gpxDACCub2020;
    }
}
