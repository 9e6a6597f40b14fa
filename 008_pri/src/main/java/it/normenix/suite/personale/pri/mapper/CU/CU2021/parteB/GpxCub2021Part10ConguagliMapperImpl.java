/*
 * Converts GpxDACCub2021 objects to GpxDTOCub2021Part10Conguagli objects and back, one at a time
 * or as arrays and lists in any mix. Each batch method returns null for a null batch. Otherwise it
 * sends every element through the single-object toDTO or toDAC and keeps positions, so a null
 * element becomes a null entry. Only the DAC-to-DTO batches call cdtMapper.loadUserLogCache, once
 * per batch and before any element is converted. Single conversions copy messages, pkid, CRUD, the
 * Cua reference and Imp531 to Imp535, and hand the Cubaltsog array to gpxCubaltsog2021Mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part10Conguagli;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubaltsog2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part10ConguagliMapperImpl extends GpxCub2021Part10ConguagliMapper {

    /**
     * Each helper mapper is fetched once per instance through Mappers.getMapper and reused by
     * every call on this object.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubaltsog2021Mapper gpxCubaltsog2021Mapper = Mappers.getMapper( GpxCubaltsog2021Mapper.class );

    /**
     * Worked case: input {a, null, c} gives an array of length 3 holding toDTO(a), null, toDTO(c).
     * The single toDTO returns null for a null element, and i follows the source index.
     */
    @Override
    public GpxDTOCub2021Part10Conguagli[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part10Conguagli[] gpxDTOCub2021Part10ConguagliTmp = new GpxDTOCub2021Part10Conguagli[dacs.length];
        // Runs before the loop, while every slot of the result is still null, so it sees the
        // sources and an array of nulls rather than converted DTOs.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part10ConguagliTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part10ConguagliTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part10ConguagliTmp;
    }

    /**
     * Same per-element conversion as the array form; an empty list gives an empty list, not null.
     */
    @Override
    public List<GpxDTOCub2021Part10Conguagli> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part10Conguagli> list = new ArrayList<GpxDTOCub2021Part10Conguagli>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Array in, list out: the list is presized to dacs.length and passed to loadUserLogCache
     * before any element is added.
     */
    @Override
    public List<GpxDTOCub2021Part10Conguagli> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part10Conguagli> list = new ArrayList<GpxDTOCub2021Part10Conguagli>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * List in, array out; i advances in the list's iteration order, so positions match.
     */
    @Override
    public GpxDTOCub2021Part10Conguagli[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part10Conguagli[] gpxDTOCub2021Part10ConguagliTmp = new GpxDTOCub2021Part10Conguagli[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part10ConguagliTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part10ConguagliTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part10ConguagliTmp;
    }

    /**
     * The DTO-to-DAC batches never call loadUserLogCache; each element's toDAC obtains its own
     * target through lookup.
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part10Conguagli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part10Conguagli gpxDTOCub2021Part10Conguagli : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part10Conguagli );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part10Conguagli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part10Conguagli gpxDTOCub2021Part10Conguagli : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part10Conguagli ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part10Conguagli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part10Conguagli gpxDTOCub2021Part10Conguagli : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part10Conguagli ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part10Conguagli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part10Conguagli gpxDTOCub2021Part10Conguagli : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part10Conguagli );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Writes into a DAC the caller supplies instead of one from lookup. When dto is not null, dac
     * must not be null, because setters are called on it directly.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part10Conguagli dto, GpxDACCub2021 dac) throws WebException {
        // A null dto returns null, not the untouched dac.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The field copy runs after resolveFakeProxy, so values written here override anything it
        // put in the same properties.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The Cua reference is rebuilt through cdtMapper.resolve for GpxDACCua2021. The cast
        // throws ClassCastException if another type comes back.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        dac.setImp531( dto.getImp531() );
        dac.setImp532( dto.getImp532() );
        dac.setImp533( dto.getImp533() );
        dac.setImp534( dto.getImp534() );
        dac.setImp535( dto.getImp535() );
        dac.setArrayCubaltsog( gpxCubaltsog2021Mapper.toDAC( dto.getArrayCubaltsog() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part10Conguagli toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part10Conguagli gpxDTOCub2021Part10Conguagli = new GpxDTOCub2021Part10Conguagli();
        // resolveProxy gets the new empty DTO together with the source. A non-null answer is
        // returned as is, so none of the copying below runs and resolveToString is skipped.
        GpxDTOCub2021Part10Conguagli target = (GpxDTOCub2021Part10Conguagli) cdtMapper.resolveProxy( gpxDTOCub2021Part10Conguagli, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part10Conguagli.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part10Conguagli.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part10Conguagli.setPkid( dac.getPkid() );
        // On the DTO side Cua is reduced through CdtMapper.toCdtDTOPkLite, while toDAC rebuilds it
        // with cdtMapper.resolve, so the two directions use different helpers.
        gpxDTOCub2021Part10Conguagli.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part10Conguagli.setImp531( dac.getImp531() );
        gpxDTOCub2021Part10Conguagli.setImp532( dac.getImp532() );
        gpxDTOCub2021Part10Conguagli.setImp533( dac.getImp533() );
        gpxDTOCub2021Part10Conguagli.setImp534( dac.getImp534() );
        gpxDTOCub2021Part10Conguagli.setImp535( dac.getImp535() );
        gpxDTOCub2021Part10Conguagli.setArrayCubaltsog( gpxCubaltsog2021Mapper.toDTO( dac.getArrayCubaltsog() ) );
        // Called only after every field is set, so it works on the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCub2021Part10Conguagli, dac );

        return gpxDTOCub2021Part10Conguagli;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part10Conguagli dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The object returned by lookup is filled in place and returned as the result.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setImp531( dto.getImp531() );
        gpxDACCub2021.setImp532( dto.getImp532() );
        gpxDACCub2021.setImp533( dto.getImp533() );
        gpxDACCub2021.setImp534( dto.getImp534() );
        gpxDACCub2021.setImp535( dto.getImp535() );
        gpxDACCub2021.setArrayCubaltsog( gpxCubaltsog2021Mapper.toDAC( dto.getArrayCubaltsog() ) );

        return gpxDACCub2021;
    }
}
