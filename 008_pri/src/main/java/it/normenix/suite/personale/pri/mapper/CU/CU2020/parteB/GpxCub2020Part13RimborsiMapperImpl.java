/*
 * Converts between GpxDACCub2020 records and GpxDTOCub2020Part13Rimborsi DTOs in both directions,
 * for single objects, arrays and lists. Bulk overloads size the output from the input and pass
 * each element to the single-object toDTO or toDAC. Only DTO-bound conversions call
 * cdtMapper.loadUserLogCache beforehand, with the output still empty. Apart from messages, Pkid,
 * CRUD and the cua reference, a single conversion carries no scalar values. It carries three
 * nested arrays, Cubrimborsi, Cubrimbaltsost and Cubparttipred, each converted by its own helper
 * mapper, and the three are assigned in the same order in both directions.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part13Rimborsi;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubparttipred2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubrimbaltsost2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubrimborsi2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part13RimborsiMapperImpl extends GpxCub2020Part13RimborsiMapper {

    /**
     * All five helpers are obtained once per instance through MapStruct's Mappers.getMapper. The
     * last three each convert exactly one of the nested arrays.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubparttipred2020Mapper gpxCubparttipred2020Mapper = Mappers.getMapper( GpxCubparttipred2020Mapper.class );
    private final GpxCubrimbaltsost2020Mapper gpxCubrimbaltsost2020Mapper = Mappers.getMapper( GpxCubrimbaltsost2020Mapper.class );
    private final GpxCubrimborsi2020Mapper gpxCubrimborsi2020Mapper = Mappers.getMapper( GpxCubrimborsi2020Mapper.class );

    @Override
    public GpxDTOCub2020Part13Rimborsi[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        // A null input returns null and skips the cache call. An empty input gives an empty array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part13Rimborsi[] gpxDTOCub2020Part13RimborsiTmp = new GpxDTOCub2020Part13Rimborsi[dacs.length];
        // The array passed here has dacs.length slots, all still null, because the loop that fills
        // them comes after.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part13RimborsiTmp, dacs );
        int i = 0;
        // Each source is written to slot i, which advances by one per element, so order is
        // preserved. Null sources become null slots.
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part13RimborsiTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part13RimborsiTmp;
    }

    @Override
    public List<GpxDTOCub2020Part13Rimborsi> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part13Rimborsi> list = new ArrayList<GpxDTOCub2020Part13Rimborsi>( dacs.size() );
        // The target list is empty at this call and is filled by the loop that follows.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2020Part13Rimborsi> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part13Rimborsi> list = new ArrayList<GpxDTOCub2020Part13Rimborsi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2020Part13Rimborsi[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The length is taken from dacs.size(). The cache load again sees only null slots.
        GpxDTOCub2020Part13Rimborsi[] gpxDTOCub2020Part13RimborsiTmp = new GpxDTOCub2020Part13Rimborsi[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part13RimborsiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part13RimborsiTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part13RimborsiTmp;
    }

    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part13Rimborsi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Converting to DACs has no cache step. Each DTO is mapped independently through
        // toDAC(GpxDTOCub2020Part13Rimborsi), in order.
        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part13Rimborsi gpxDTOCub2020Part13Rimborsi : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part13Rimborsi );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part13Rimborsi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part13Rimborsi gpxDTOCub2020Part13Rimborsi : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part13Rimborsi ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part13Rimborsi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part13Rimborsi gpxDTOCub2020Part13Rimborsi : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part13Rimborsi ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part13Rimborsi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part13Rimborsi gpxDTOCub2020Part13Rimborsi : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part13Rimborsi );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part13Rimborsi dto, GpxDACCub2020 dac) throws WebException {
        // A null dto yields null without modifying dac. Otherwise dac is required to be non-null,
        // since its setters run directly, and that same object is returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // cua is resolved by cdtMapper to an object of class GpxDACCua2018, and the cast suits
        // setCua.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // Each nested array goes through its dedicated helper, and each result replaces the
        // corresponding array on dac.
        dac.setArrayCubrimborsi( gpxCubrimborsi2020Mapper.toDAC( dto.getArrayCubrimborsi() ) );
        dac.setArrayCubrimbaltsost( gpxCubrimbaltsost2020Mapper.toDAC( dto.getArrayCubrimbaltsost() ) );
        dac.setArrayCubparttipred( gpxCubparttipred2020Mapper.toDAC( dto.getArrayCubparttipred() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2020Part13Rimborsi toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part13Rimborsi gpxDTOCub2020Part13Rimborsi = new GpxDTOCub2020Part13Rimborsi();
        // If resolveProxy answers with a non-null object, that object is returned at once. The
        // blank DTO from the previous line is then unused, and none of the three arrays is
        // converted.
        GpxDTOCub2020Part13Rimborsi target = (GpxDTOCub2020Part13Rimborsi) cdtMapper.resolveProxy( gpxDTOCub2020Part13Rimborsi, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part13Rimborsi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part13Rimborsi.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part13Rimborsi.setPkid( dac.getPkid() );
        // The static CdtMapper.toCdtDTOPkLite handles cua on the way out, opposite the
        // cdtMapper.resolve call used by toDAC.
        gpxDTOCub2020Part13Rimborsi.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part13Rimborsi.setArrayCubrimborsi( gpxCubrimborsi2020Mapper.toDTO( dac.getArrayCubrimborsi() ) );
        gpxDTOCub2020Part13Rimborsi.setArrayCubrimbaltsost( gpxCubrimbaltsost2020Mapper.toDTO( dac.getArrayCubrimbaltsost() ) );
        gpxDTOCub2020Part13Rimborsi.setArrayCubparttipred( gpxCubparttipred2020Mapper.toDTO( dac.getArrayCubparttipred() ) );
        // This runs after all three nested arrays are converted and set on the DTO.
        CdtMapper.resolveToString( gpxDTOCub2020Part13Rimborsi, dac );

        return gpxDTOCub2020Part13Rimborsi;
    }

    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part13Rimborsi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The receiving DAC is fetched from cdtMapper.lookup for this dto and cast, not built
        // here. The setters overwrite its messages, keys, cua and the three arrays before it is
        // returned.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // The three helper mappers are called one after another, so a WebException from an earlier
        // one leaves the later arrays unassigned on the looked-up instance.
        gpxDACCub2020.setArrayCubrimborsi( gpxCubrimborsi2020Mapper.toDAC( dto.getArrayCubrimborsi() ) );
        gpxDACCub2020.setArrayCubrimbaltsost( gpxCubrimbaltsost2020Mapper.toDAC( dto.getArrayCubrimbaltsost() ) );
        gpxDACCub2020.setArrayCubparttipred( gpxCubparttipred2020Mapper.toDAC( dto.getArrayCubparttipred() ) );

        return gpxDACCub2020;
    }
}
