/*
 * Converts between GpxDACCub2020 and GpxDTOCub2020Part9ReddImposta in both directions, over single
 * objects, arrays and lists. Besides messages, CRUD, Pkid and the Cua reference, it carries two
 * nested single objects, Cubts and Cubrimp. These are converted by their own 2020 sub-mappers.
 * Collection methods return null on null input and delegate per element to the single-object toDTO
 * or toDAC. The DAC-to-DTO ones first make one loadUserLogCache call.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part9ReddImposta;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubrimp2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubts2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part9ReddImpostaMapperImpl extends GpxCub2020Part9ReddImpostaMapper {

    /**
     * Collaborators come from MapStruct's Mappers factory when this mapper is constructed. The two
     * sub-mappers handle the nested Cubts and Cubrimp objects.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubrimp2020Mapper gpxCubrimp2020Mapper = Mappers.getMapper( GpxCubrimp2020Mapper.class );
    private final GpxCubts2020Mapper gpxCubts2020Mapper = Mappers.getMapper( GpxCubts2020Mapper.class );

    /**
     * Array to array: slot i receives toDTO of the i-th DAC. Empty input gives an empty array, and
     * a null element gives a null slot.
     */
    @Override
    public GpxDTOCub2020Part9ReddImposta[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part9ReddImposta[] gpxDTOCub2020Part9ReddImpostaTmp = new GpxDTOCub2020Part9ReddImposta[dacs.length];
        // The cache is loaded once, for the whole batch, before the loop converts any element.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part9ReddImpostaTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part9ReddImpostaTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part9ReddImpostaTmp;
    }

    /**
     * List to list, using the same single cache call and per-element toDTO.
     */
    @Override
    public List<GpxDTOCub2020Part9ReddImposta> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part9ReddImposta> list = new ArrayList<GpxDTOCub2020Part9ReddImposta>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out, sized to the array length.
     */
    @Override
    public List<GpxDTOCub2020Part9ReddImposta> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part9ReddImposta> list = new ArrayList<GpxDTOCub2020Part9ReddImposta>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * List in, array out. The counter i advances once per element, keeping positions in iteration
     * order.
     */
    @Override
    public GpxDTOCub2020Part9ReddImposta[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part9ReddImposta[] gpxDTOCub2020Part9ReddImpostaTmp = new GpxDTOCub2020Part9ReddImposta[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part9ReddImpostaTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part9ReddImpostaTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part9ReddImpostaTmp;
    }

    /**
     * DTO-to-DAC conversions load no cache. Each element is passed straight to toDAC.
     */
    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part9ReddImposta[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part9ReddImposta gpxDTOCub2020Part9ReddImposta : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part9ReddImposta );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * List of DTOs to a list of DACs, preserving order and size.
     */
    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part9ReddImposta> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part9ReddImposta gpxDTOCub2020Part9ReddImposta : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part9ReddImposta ) );
        }

        return list;
    }

    /**
     * Array of DTOs to a list of DACs, one toDAC call per element.
     */
    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part9ReddImposta[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part9ReddImposta gpxDTOCub2020Part9ReddImposta : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part9ReddImposta ) );
        }

        return list;
    }

    /**
     * List of DTOs to an array of DACs, filled by position.
     */
    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part9ReddImposta> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part9ReddImposta gpxDTOCub2020Part9ReddImposta : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part9ReddImposta );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * Fills the caller's dac and returns it. A null dto returns null before dac is used. Otherwise
     * dac must be non-null, since its setters are called directly.
     */
    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part9ReddImposta dto, GpxDACCub2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Cua is resolved through cdtMapper.resolve and cast to GpxDACCua2018. The two nested
        // objects are then converted by their sub-mappers, which also decide what a null source
        // yields.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        dac.setDacCubts( gpxCubts2020Mapper.toDAC( dto.getDacCubts() ) );
        dac.setDacCubrimp( gpxCubrimp2020Mapper.toDAC( dto.getDacCubrimp() ) );

        return dac;
    }

    /**
     * A new DTO is offered to resolveProxy first. A non-null result is returned as it is, and none
     * of the fields below are copied onto it.
     */
    @Override
    public GpxDTOCub2020Part9ReddImposta toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part9ReddImposta gpxDTOCub2020Part9ReddImposta = new GpxDTOCub2020Part9ReddImposta();
        GpxDTOCub2020Part9ReddImposta target = (GpxDTOCub2020Part9ReddImposta) cdtMapper.resolveProxy( gpxDTOCub2020Part9ReddImposta, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part9ReddImposta.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part9ReddImposta.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part9ReddImposta.setPkid( dac.getPkid() );
        // Cua becomes a DTO value through the static CdtMapper.toCdtDTOPkLite. Cubts and Cubrimp
        // are converted by their sub-mappers' toDTO.
        gpxDTOCub2020Part9ReddImposta.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part9ReddImposta.setDacCubts( gpxCubts2020Mapper.toDTO( dac.getDacCubts() ) );
        gpxDTOCub2020Part9ReddImposta.setDacCubrimp( gpxCubrimp2020Mapper.toDTO( dac.getDacCubrimp() ) );
        // resolveToString is called last, once every field and both nested DTOs are set.
        CdtMapper.resolveToString( gpxDTOCub2020Part9ReddImposta, dac );

        return gpxDTOCub2020Part9ReddImposta;
    }

    /**
     * The DAC is supplied by cdtMapper.lookup for this dto and class, not constructed here. The
     * same fields as in copyFieldsFromDtoToDac are then written onto it, in the same order.
     */
    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part9ReddImposta dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setDacCubts( gpxCubts2020Mapper.toDAC( dto.getDacCubts() ) );
        gpxDACCub2020.setDacCubrimp( gpxCubrimp2020Mapper.toDAC( dto.getDacCubrimp() ) );

        return gpxDACCub2020;
    }
}
