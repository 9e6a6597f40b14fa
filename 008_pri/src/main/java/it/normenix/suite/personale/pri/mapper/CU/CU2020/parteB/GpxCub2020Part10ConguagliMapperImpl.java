/*
 * Converts between GpxDACCub2020 records and GpxDTOCub2020Part10Conguagli DTOs in both directions,
 * for single objects, arrays and lists. Every collection method sizes its output from the input,
 * then hands each element to the single-object toDTO or toDAC, so the per-element rules live in
 * those two methods. Conversions towards DTOs first pass the still-empty output and the sources to
 * cdtMapper.loadUserLogCache, while conversions towards DACs skip that step. A single conversion
 * copies messages, Pkid, CRUD, the cua reference, the Imp531 to Imp535 values and the nested
 * Cubaltsog array, using the three helper mappers held in fields.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part10Conguagli;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubaltsog2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part10ConguagliMapperImpl extends GpxCub2020Part10ConguagliMapper {

    /**
     * The helper mappers are fetched once per instance through MapStruct's Mappers.getMapper and
     * shared by every method. cdtMapper serves the cache, proxy, lookup and reference calls, and
     * the other two convert messages and the nested Cubaltsog array.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubaltsog2020Mapper gpxCubaltsog2020Mapper = Mappers.getMapper( GpxCubaltsog2020Mapper.class );

    @Override
    public GpxDTOCub2020Part10Conguagli[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        // A null input yields null rather than an empty array, and the cache load is skipped. An
        // empty array yields an empty array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part10Conguagli[] gpxDTOCub2020Part10ConguagliTmp = new GpxDTOCub2020Part10Conguagli[dacs.length];
        // This is called before the loop, so it receives an output whose slots are all still null.
        // For three sources it gets a length-3 array of nulls.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part10ConguagliTmp, dacs );
        int i = 0;
        // Slot i receives the conversion of the i-th source, so input order is kept. A null
        // element maps to a null slot, because toDTO(GpxDACCub2020) returns null for it.
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part10ConguagliTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part10ConguagliTmp;
    }

    @Override
    public List<GpxDTOCub2020Part10Conguagli> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part10Conguagli> list = new ArrayList<GpxDTOCub2020Part10Conguagli>( dacs.size() );
        // This is the same cache load as in the array overload. Here the list is still empty and
        // grows from size 0 to dacs.size() during the loop.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2020Part10Conguagli> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part10Conguagli> list = new ArrayList<GpxDTOCub2020Part10Conguagli>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2020Part10Conguagli[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length comes from dacs.size(). The index i advances once per iterated element,
        // so it ends exactly at that size.
        GpxDTOCub2020Part10Conguagli[] gpxDTOCub2020Part10ConguagliTmp = new GpxDTOCub2020Part10Conguagli[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part10ConguagliTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part10ConguagliTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part10ConguagliTmp;
    }

    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part10Conguagli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Conversions towards DACs do no user-log cache step. They only delegate each element to
        // toDAC, so the output matches the input in length and order.
        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part10Conguagli gpxDTOCub2020Part10Conguagli : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part10Conguagli );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part10Conguagli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part10Conguagli gpxDTOCub2020Part10Conguagli : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part10Conguagli ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part10Conguagli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part10Conguagli gpxDTOCub2020Part10Conguagli : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part10Conguagli ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part10Conguagli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part10Conguagli gpxDTOCub2020Part10Conguagli : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part10Conguagli );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part10Conguagli dto, GpxDACCub2020 dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise dac must be non-null,
        // because its setters are called directly, and the same dac instance is returned after
        // being overwritten in place.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // cdtMapper.resolve turns the DTO's cua reference into an object of the requested class,
        // and the cast gives setCua the GpxDACCua2018 it expects.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        dac.setImp531( dto.getImp531() );
        dac.setImp532( dto.getImp532() );
        dac.setImp533( dto.getImp533() );
        dac.setImp534( dto.getImp534() );
        dac.setImp535( dto.getImp535() );
        dac.setArrayCubaltsog( gpxCubaltsog2020Mapper.toDAC( dto.getArrayCubaltsog() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2020Part10Conguagli toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part10Conguagli gpxDTOCub2020Part10Conguagli = new GpxDTOCub2020Part10Conguagli();
        // A fresh DTO is offered to resolveProxy together with the source. A non-null answer is
        // returned as it is, so neither the field copying below nor resolveToString runs for it.
        GpxDTOCub2020Part10Conguagli target = (GpxDTOCub2020Part10Conguagli) cdtMapper.resolveProxy( gpxDTOCub2020Part10Conguagli, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part10Conguagli.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part10Conguagli.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part10Conguagli.setPkid( dac.getPkid() );
        // cua goes through the static CdtMapper.toCdtDTOPkLite here, the outbound counterpart of
        // the cdtMapper.resolve call used by toDAC.
        gpxDTOCub2020Part10Conguagli.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part10Conguagli.setImp531( dac.getImp531() );
        gpxDTOCub2020Part10Conguagli.setImp532( dac.getImp532() );
        gpxDTOCub2020Part10Conguagli.setImp533( dac.getImp533() );
        gpxDTOCub2020Part10Conguagli.setImp534( dac.getImp534() );
        gpxDTOCub2020Part10Conguagli.setImp535( dac.getImp535() );
        gpxDTOCub2020Part10Conguagli.setArrayCubaltsog( gpxCubaltsog2020Mapper.toDTO( dac.getArrayCubaltsog() ) );
        // This is called last, after every field has been set, so it sees the fully populated DTO
        // next to its source.
        CdtMapper.resolveToString( gpxDTOCub2020Part10Conguagli, dac );

        return gpxDTOCub2020Part10Conguagli;
    }

    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part10Conguagli dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDTO, the target is not constructed here. It is whatever cdtMapper.lookup
        // returns for the dto, cast to GpxDACCub2020; the setters below write onto that instance,
        // which is then returned.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setImp531( dto.getImp531() );
        gpxDACCub2020.setImp532( dto.getImp532() );
        gpxDACCub2020.setImp533( dto.getImp533() );
        gpxDACCub2020.setImp534( dto.getImp534() );
        gpxDACCub2020.setImp535( dto.getImp535() );
        // The helper mapper's array result replaces whatever Cubaltsog array the looked-up
        // instance held.
        gpxDACCub2020.setArrayCubaltsog( gpxCubaltsog2020Mapper.toDAC( dto.getArrayCubaltsog() ) );

        return gpxDACCub2020;
    }
}
