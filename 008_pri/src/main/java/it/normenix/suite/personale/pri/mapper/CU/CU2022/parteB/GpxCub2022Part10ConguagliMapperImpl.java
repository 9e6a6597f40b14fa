/*
 * Maps GpxDACCub2022 to GpxDTOCub2022Part10Conguagli and back, for single objects, arrays and
 * lists. The DTO side carries only part of the DAC: pkid, CRUD, messages, the Cua link, the
 * amounts imp531 to imp535 and the nested arrayCubaltsog collection. A third helper,
 * gpxCubaltsog2022Mapper, converts that nested collection. Batch methods iterate and delegate to
 * the single-object toDTO and toDAC, and only the DAC-to-DTO batches call loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part10Conguagli;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubaltsog2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part10ConguagliMapperImpl extends GpxCub2022Part10ConguagliMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Nested mapper for arrayCubaltsog, obtained through Mappers.getMapper like the other two
     * helpers. Each parent conversion hands it the whole nested collection in one call.
     */
    private final GpxCubaltsog2022Mapper gpxCubaltsog2022Mapper = Mappers.getMapper( GpxCubaltsog2022Mapper.class );

    @Override
    public GpxDTOCub2022Part10Conguagli[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part10Conguagli[] gpxDTOCub2022Part10ConguagliTmp = new GpxDTOCub2022Part10Conguagli[dacs.length];
        // One cache call per batch, with the empty result and all sources, made before any toDTO
        // runs.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part10ConguagliTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part10ConguagliTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part10ConguagliTmp;
    }

    @Override
    public List<GpxDTOCub2022Part10Conguagli> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part10Conguagli> list = new ArrayList<GpxDTOCub2022Part10Conguagli>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part10Conguagli> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part10Conguagli> list = new ArrayList<GpxDTOCub2022Part10Conguagli>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2022Part10Conguagli[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part10Conguagli[] gpxDTOCub2022Part10ConguagliTmp = new GpxDTOCub2022Part10Conguagli[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part10ConguagliTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part10ConguagliTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part10ConguagliTmp;
    }

    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part10Conguagli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part10Conguagli gpxDTOCub2022Part10Conguagli : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part10Conguagli );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part10Conguagli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part10Conguagli gpxDTOCub2022Part10Conguagli : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part10Conguagli ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part10Conguagli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part10Conguagli gpxDTOCub2022Part10Conguagli : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part10Conguagli ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part10Conguagli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part10Conguagli gpxDTOCub2022Part10Conguagli : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part10Conguagli );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part10Conguagli dto, GpxDACCub2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Cua is resolved to a GpxDACCua2022 and cast; an object of any other type would raise
        // ClassCastException.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        dac.setImp531( dto.getImp531() );
        dac.setImp532( dto.getImp532() );
        dac.setImp533( dto.getImp533() );
        dac.setImp534( dto.getImp534() );
        dac.setImp535( dto.getImp535() );
        // The nested collection is converted in one call, through the gpxCubaltsog2022Mapper toDAC
        // overload that matches its collection type, and the result is set on dac.
        dac.setArrayCubaltsog( gpxCubaltsog2022Mapper.toDAC( dto.getArrayCubaltsog() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2022Part10Conguagli toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part10Conguagli gpxDTOCub2022Part10Conguagli = new GpxDTOCub2022Part10Conguagli();
        GpxDTOCub2022Part10Conguagli target = (GpxDTOCub2022Part10Conguagli) cdtMapper.resolveProxy( gpxDTOCub2022Part10Conguagli, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part10Conguagli.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part10Conguagli.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part10Conguagli.setPkid( dac.getPkid() );
        gpxDTOCub2022Part10Conguagli.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part10Conguagli.setImp531( dac.getImp531() );
        gpxDTOCub2022Part10Conguagli.setImp532( dac.getImp532() );
        gpxDTOCub2022Part10Conguagli.setImp533( dac.getImp533() );
        gpxDTOCub2022Part10Conguagli.setImp534( dac.getImp534() );
        gpxDTOCub2022Part10Conguagli.setImp535( dac.getImp535() );
        gpxDTOCub2022Part10Conguagli.setArrayCubaltsog( gpxCubaltsog2022Mapper.toDTO( dac.getArrayCubaltsog() ) );
        // Last step, so it sees the filled DTO, including the converted nested collection.
        CdtMapper.resolveToString( gpxDTOCub2022Part10Conguagli, dac );

        return gpxDTOCub2022Part10Conguagli;
    }

    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part10Conguagli dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        gpxDACCub2022.setImp531( dto.getImp531() );
        gpxDACCub2022.setImp532( dto.getImp532() );
        gpxDACCub2022.setImp533( dto.getImp533() );
        gpxDACCub2022.setImp534( dto.getImp534() );
        gpxDACCub2022.setImp535( dto.getImp535() );
        gpxDACCub2022.setArrayCubaltsog( gpxCubaltsog2022Mapper.toDAC( dto.getArrayCubaltsog() ) );

        return gpxDACCub2022;
    }
}
