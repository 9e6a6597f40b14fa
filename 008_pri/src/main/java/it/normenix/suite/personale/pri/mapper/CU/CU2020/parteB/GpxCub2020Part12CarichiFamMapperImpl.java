/*
 * Converts between GpxDACCub2020 records and GpxDTOCub2020Part12CarichiFam DTOs in both
 * directions, for single objects, arrays and lists. Bulk methods build an output of the input's
 * length and delegate element by element to the single-object toDTO or toDAC, keeping the order.
 * On the way to DTOs, cdtMapper.loadUserLogCache is given the empty output and the sources before
 * the loop; the reverse direction has no such step. The fields carried are messages, Pkid, CRUD,
 * the cua reference, PrcFamnum and the nested Cubdetfam array, converted through
 * gpxCubdetfam2020Mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part12CarichiFam;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubdetfam2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part12CarichiFamMapperImpl extends GpxCub2020Part12CarichiFamMapper {

    /**
     * The helper mappers come from MapStruct's Mappers.getMapper, once per instance, and are
     * shared by all methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubdetfam2020Mapper gpxCubdetfam2020Mapper = Mappers.getMapper( GpxCubdetfam2020Mapper.class );

    @Override
    public GpxDTOCub2020Part12CarichiFam[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        // A null input returns null and avoids the cache call. An empty input returns an empty
        // array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part12CarichiFam[] gpxDTOCub2020Part12CarichiFamTmp = new GpxDTOCub2020Part12CarichiFam[dacs.length];
        // At this point every slot of the new array is null. With two sources, the cache load sees
        // a length-2 array of nulls plus the two sources.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part12CarichiFamTmp, dacs );
        int i = 0;
        // i tracks the slot for each source, so the result preserves input order. A null source
        // lands as a null slot.
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part12CarichiFamTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part12CarichiFamTmp;
    }

    @Override
    public List<GpxDTOCub2020Part12CarichiFam> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part12CarichiFam> list = new ArrayList<GpxDTOCub2020Part12CarichiFam>( dacs.size() );
        // The cache load happens while the output list is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2020Part12CarichiFam> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part12CarichiFam> list = new ArrayList<GpxDTOCub2020Part12CarichiFam>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2020Part12CarichiFam[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part12CarichiFam[] gpxDTOCub2020Part12CarichiFamTmp = new GpxDTOCub2020Part12CarichiFam[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part12CarichiFamTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part12CarichiFamTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part12CarichiFamTmp;
    }

    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part12CarichiFam[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Building DACs involves no cache load. Each DTO, null or not, is passed straight to
        // toDAC(GpxDTOCub2020Part12CarichiFam).
        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part12CarichiFam gpxDTOCub2020Part12CarichiFam : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part12CarichiFam );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part12CarichiFam> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part12CarichiFam gpxDTOCub2020Part12CarichiFam : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part12CarichiFam ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part12CarichiFam[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part12CarichiFam gpxDTOCub2020Part12CarichiFam : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part12CarichiFam ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part12CarichiFam> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part12CarichiFam gpxDTOCub2020Part12CarichiFam : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part12CarichiFam );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part12CarichiFam dto, GpxDACCub2020 dac) throws WebException {
        // A null dto returns null and leaves dac as it was. Otherwise dac must be non-null; it is
        // overwritten in place and handed back.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // cdtMapper.resolve maps the DTO's cua reference to an object of class GpxDACCua2018, and
        // the cast matches setCua's parameter.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        dac.setPrcFamnum( dto.getPrcFamnum() );
        // The helper converts the Cubdetfam array and its result replaces the array on dac.
        dac.setArrayCubdetfam( gpxCubdetfam2020Mapper.toDAC( dto.getArrayCubdetfam() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2020Part12CarichiFam toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part12CarichiFam gpxDTOCub2020Part12CarichiFam = new GpxDTOCub2020Part12CarichiFam();
        // A non-null result from resolveProxy is returned instead of the new DTO, with no field
        // copying and no resolveToString.
        GpxDTOCub2020Part12CarichiFam target = (GpxDTOCub2020Part12CarichiFam) cdtMapper.resolveProxy( gpxDTOCub2020Part12CarichiFam, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part12CarichiFam.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part12CarichiFam.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part12CarichiFam.setPkid( dac.getPkid() );
        // cua leaves through the static CdtMapper.toCdtDTOPkLite, paired with the
        // cdtMapper.resolve call in the inbound direction.
        gpxDTOCub2020Part12CarichiFam.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part12CarichiFam.setPrcFamnum( dac.getPrcFamnum() );
        gpxDTOCub2020Part12CarichiFam.setArrayCubdetfam( gpxCubdetfam2020Mapper.toDTO( dac.getArrayCubdetfam() ) );
        // This is the last step, so it observes PrcFamnum and the converted Cubdetfam array
        // already set.
        CdtMapper.resolveToString( gpxDTOCub2020Part12CarichiFam, dac );

        return gpxDTOCub2020Part12CarichiFam;
    }

    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part12CarichiFam dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is not created here. It is the object cdtMapper.lookup returns for this dto,
        // cast to GpxDACCub2020, then filled by the setters and returned.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setPrcFamnum( dto.getPrcFamnum() );
        gpxDACCub2020.setArrayCubdetfam( gpxCubdetfam2020Mapper.toDAC( dto.getArrayCubdetfam() ) );

        return gpxDACCub2020;
    }
}
