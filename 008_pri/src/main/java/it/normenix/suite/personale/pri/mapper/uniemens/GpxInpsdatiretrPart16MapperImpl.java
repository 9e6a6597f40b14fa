/*
 * Converts GpxDACInpsdatiretr records to and from GpxDTOInpsdatiretrPart16, a view that carries
 * only messages, pkid, CRUD and the ArrayInpsInfoaggcauconIA child array. The eight collection
 * methods size a result to the input and hand each element to the single-object toDTO or toDAC, so
 * all field logic lives in the last three methods. Only the DTO-bound collection paths call
 * cdtMapper.loadUserLogCache, once per batch and before any element is converted. The child array
 * is converted by GpxInpsinfoaggcaucoMapper in both directions.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart16;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart16MapperImpl extends GpxInpsdatiretrPart16Mapper {

    /**
     * The helper mappers are fetched once from the MapStruct factory when this instance is built,
     * and every call reuses them. cdtMapper provides the cache, proxy and lookup steps. The other
     * two convert message containers and the nested array.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsinfoaggcaucoMapper gpxInpsinfoaggcaucoMapper = Mappers.getMapper( GpxInpsinfoaggcaucoMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart16[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // A null input returns null, not an empty array. An empty input returns an empty array,
        // and loadUserLogCache has still been called on it.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart16[] gpxDTOInpsdatiretrPart16Tmp = new GpxDTOInpsdatiretrPart16[dacs.length];
        // This runs once with the still-empty target and the whole source batch, before the loop.
        // It therefore receives every record of the batch together, not one per element.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart16Tmp, dacs );
        int i = 0;
        // The index i follows iteration order, so output slot k always comes from input slot k. A
        // null element becomes null in the same slot. For example, three inputs with the middle
        // one null give a three-slot array whose slot 1 is null.
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart16Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart16Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart16> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart16> list = new ArrayList<GpxDTOInpsdatiretrPart16>( dacs.size() );
        // The list variants follow the same steps as the array ones: call the cache once, then
        // convert in order. The result list is presized to the source size.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart16> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart16> list = new ArrayList<GpxDTOInpsdatiretrPart16>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart16[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart16[] gpxDTOInpsdatiretrPart16Tmp = new GpxDTOInpsdatiretrPart16[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart16Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart16Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart16Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart16[] dtos) throws WebException {
        // The DAC-bound collection methods never call loadUserLogCache. They only loop over
        // toDAC(dto), keep order and turn null elements into null slots.
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart16 gpxDTOInpsdatiretrPart16 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart16 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart16> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart16 gpxDTOInpsdatiretrPart16 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart16 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart16[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart16 gpxDTOInpsdatiretrPart16 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart16 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart16> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart16 gpxDTOInpsdatiretrPart16 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart16 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart16 dto, GpxDACInpsdatiretr dac) throws WebException {
        // This writes into the caller's dac and returns that same instance. A null dto returns
        // null and leaves dac untouched. A non-null dto with a null dac fails at the first setter.
        // Only the four fields below are written, and every other field of dac keeps its value.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The nested array goes through the child mapper rather than being assigned directly,
        // because the DTO side and the DAC side hold different element types.
        dac.setArrayInpsInfoaggcauconIA( gpxInpsinfoaggcaucoMapper.toDAC( dto.getArrayInpsInfoaggcauconIA() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart16 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart16 gpxDTOInpsdatiretrPart16 = new GpxDTOInpsdatiretrPart16();
        // A fresh DTO is built and passed to resolveProxy with the DAC. If resolveProxy returns
        // non-null, that object is returned as it is: none of the fields below are copied and
        // resolveToString is not called for this record.
        GpxDTOInpsdatiretrPart16 target = (GpxDTOInpsdatiretrPart16) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart16, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart16.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart16.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart16.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart16.setArrayInpsInfoaggcauconIA( gpxInpsinfoaggcaucoMapper.toDTO( dac.getArrayInpsInfoaggcauconIA() ) );
        // This runs only after every field has been set, so it receives the fully populated DTO
        // together with its source DAC.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart16, dac );

        return gpxDTOInpsdatiretrPart16;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart16 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup keyed on the DTO, not from new, and it is
        // dereferenced without a null check. Lookup must therefore yield an instance. Fields not
        // set below keep whatever that instance already holds.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setArrayInpsInfoaggcauconIA( gpxInpsinfoaggcaucoMapper.toDAC( dto.getArrayInpsInfoaggcauconIA() ) );

        return gpxDACInpsdatiretr;
    }
}
