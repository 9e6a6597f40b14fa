/*
 * Converts between GpxDACCub2020 and GpxDTOCub2020Part6OnDetr2, which exposes messages, pkid,
 * CRUD, the Cua link, a handful of Imp and Cod values, and the nested ArrayCubbonaltsog
 * collection. Batch methods loop over arrays or lists and delegate each element to the
 * single-object toDTO or toDAC. Only the DAC-to-DTO batches make the up-front loadUserLogCache
 * call. The nested collection is handed to GpxCubbonaltsog2020Mapper, while CdtMapper resolves
 * proxies, looks up target DACs and converts the Cua reference.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part6OnDetr2;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubbonaltsog2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part6OnDetr2MapperImpl extends GpxCub2020Part6OnDetr2Mapper {

    /**
     * The helpers are fetched once per instance through Mappers.getMapper and shared by every
     * method call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubbonaltsog2020Mapper gpxCubbonaltsog2020Mapper = Mappers.getMapper( GpxCubbonaltsog2020Mapper.class );

    @Override
    public GpxDTOCub2020Part6OnDetr2[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        // A null batch returns null, and an empty batch returns an empty array because the loop
        // does nothing.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part6OnDetr2[] gpxDTOCub2020Part6OnDetr2Tmp = new GpxDTOCub2020Part6OnDetr2[dacs.length];
        // loadUserLogCache receives the empty result and the whole source before the loop. For an
        // array of two DACs it runs once, and then two toDTO calls fill slots 0 and 1 in source
        // order.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part6OnDetr2Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part6OnDetr2Tmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part6OnDetr2Tmp;
    }

    @Override
    public List<GpxDTOCub2020Part6OnDetr2> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized and filled by add in source order; null elements give null entries.
        List<GpxDTOCub2020Part6OnDetr2> list = new ArrayList<GpxDTOCub2020Part6OnDetr2>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2020Part6OnDetr2> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is converted to a list of the same length, with one toDTO call per element.
        List<GpxDTOCub2020Part6OnDetr2> list = new ArrayList<GpxDTOCub2020Part6OnDetr2>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2020Part6OnDetr2[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part6OnDetr2[] gpxDTOCub2020Part6OnDetr2Tmp = new GpxDTOCub2020Part6OnDetr2[dacs.size()];
        // The single batch-level call comes before the index-driven loop, as in the other
        // DAC-to-DTO batches.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part6OnDetr2Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part6OnDetr2Tmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part6OnDetr2Tmp;
    }

    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part6OnDetr2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // There is no cache call on the DTO-to-DAC side. The array matches the DTO array's length,
        // with null for each null DTO.
        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part6OnDetr2 gpxDTOCub2020Part6OnDetr2 : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part6OnDetr2 );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part6OnDetr2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part6OnDetr2 gpxDTOCub2020Part6OnDetr2 : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part6OnDetr2 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part6OnDetr2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list is sized from the array, and each element passes through the single-object
        // toDAC.
        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part6OnDetr2 gpxDTOCub2020Part6OnDetr2 : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part6OnDetr2 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part6OnDetr2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part6OnDetr2 gpxDTOCub2020Part6OnDetr2 : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part6OnDetr2 );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part6OnDetr2 dto, GpxDACCub2020 dac) throws WebException {
        // A null dto returns null without touching dac. A non-null dto writes into dac in place
        // and returns that same object.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters follow resolveFakeProxy, so the DTO's values prevail for every property
        // written here. Properties outside this view keep whatever dac already held.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // cdtMapper.resolve converts the DTO-side Cua into a GpxDACCua2018; the cast assumes that
        // is the type it returns for that class argument.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        dac.setImp381( dto.getImp381() );
        dac.setImp382( dto.getImp382() );
        dac.setImp383( dto.getImp383() );
        dac.setImp384( dto.getImp384() );
        dac.setImp385( dto.getImp385() );
        dac.setImp386( dto.getImp386() );
        dac.setCod391( dto.getCod391() );
        dac.setImp392( dto.getImp392() );
        dac.setImp393( dto.getImp393() );
        dac.setImp394( dto.getImp394() );
        // ArrayCubbonaltsog is rebuilt by the sub-mapper from the DTO's collection, so its
        // elements follow that mapper's own rules.
        dac.setArrayCubbonaltsog( gpxCubbonaltsog2020Mapper.toDAC( dto.getArrayCubbonaltsog() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2020Part6OnDetr2 toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part6OnDetr2 gpxDTOCub2020Part6OnDetr2 = new GpxDTOCub2020Part6OnDetr2();
        // A non-null result from resolveProxy is returned at once, skipping the copy below, the
        // sub-mapper call and resolveToString.
        GpxDTOCub2020Part6OnDetr2 target = (GpxDTOCub2020Part6OnDetr2) cdtMapper.resolveProxy( gpxDTOCub2020Part6OnDetr2, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part6OnDetr2.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part6OnDetr2.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part6OnDetr2.setPkid( dac.getPkid() );
        // Cua goes through the static toCdtDTOPkLite, the reverse of the resolve call used in
        // toDAC.
        gpxDTOCub2020Part6OnDetr2.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part6OnDetr2.setImp381( dac.getImp381() );
        gpxDTOCub2020Part6OnDetr2.setImp382( dac.getImp382() );
        gpxDTOCub2020Part6OnDetr2.setImp383( dac.getImp383() );
        gpxDTOCub2020Part6OnDetr2.setImp384( dac.getImp384() );
        gpxDTOCub2020Part6OnDetr2.setImp385( dac.getImp385() );
        gpxDTOCub2020Part6OnDetr2.setImp386( dac.getImp386() );
        gpxDTOCub2020Part6OnDetr2.setCod391( dac.getCod391() );
        gpxDTOCub2020Part6OnDetr2.setImp392( dac.getImp392() );
        gpxDTOCub2020Part6OnDetr2.setImp393( dac.getImp393() );
        gpxDTOCub2020Part6OnDetr2.setImp394( dac.getImp394() );
        gpxDTOCub2020Part6OnDetr2.setArrayCubbonaltsog( gpxCubbonaltsog2020Mapper.toDTO( dac.getArrayCubbonaltsog() ) );
        // resolveToString is the last step, so it sees every property and the nested collection
        // already set.
        CdtMapper.resolveToString( gpxDTOCub2020Part6OnDetr2, dac );

        return gpxDTOCub2020Part6OnDetr2;
    }

    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part6OnDetr2 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is obtained through cdtMapper.lookup for this DTO, not newly constructed.
        // The cast and the setters below assume it is a non-null GpxDACCub2020.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        // Keep this list in step with copyFieldsFromDtoToDac and with toDTO: a property left out
        // of either direction will not survive a round trip.
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setImp381( dto.getImp381() );
        gpxDACCub2020.setImp382( dto.getImp382() );
        gpxDACCub2020.setImp383( dto.getImp383() );
        gpxDACCub2020.setImp384( dto.getImp384() );
        gpxDACCub2020.setImp385( dto.getImp385() );
        gpxDACCub2020.setImp386( dto.getImp386() );
        gpxDACCub2020.setCod391( dto.getCod391() );
        gpxDACCub2020.setImp392( dto.getImp392() );
        gpxDACCub2020.setImp393( dto.getImp393() );
        gpxDACCub2020.setImp394( dto.getImp394() );
        gpxDACCub2020.setArrayCubbonaltsog( gpxCubbonaltsog2020Mapper.toDAC( dto.getArrayCubbonaltsog() ) );

        return gpxDACCub2020;
    }
}
