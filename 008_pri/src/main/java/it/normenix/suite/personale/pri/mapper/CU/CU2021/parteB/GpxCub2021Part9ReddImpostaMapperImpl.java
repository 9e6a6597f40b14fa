/*
 * Converts GpxDACCub2021 records to GpxDTOCub2021Part9ReddImposta DTOs and back, one at a time or
 * as arrays and lists, and implements the abstract MapStruct mapper declared above it. Every
 * collection method loops over its input and calls the single-object toDTO or toDAC, which do the
 * field copying. Only the collection methods that produce DTOs first pass the whole batch to
 * cdtMapper.loadUserLogCache. The single-object methods share four delegate mappers:
 * msgMessagesMapper converts the messages, cdtMapper resolves the Cua reference, and one
 * year-specific mapper each converts the Cubts part and the Cubrimp part.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part9ReddImposta;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubrimp2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubts2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part9ReddImpostaMapperImpl extends GpxCub2021Part9ReddImpostaMapper {

    /**
     * The delegates are obtained from MapStruct's Mappers factory when this instance is built and
     * are never reassigned. cdtMapper is used by every conversion for proxy checks, lookups and
     * reference resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The nested Cubrimp and Cubts data are converted by these two mappers, so their rules for
     * null values and for elements carry over into the results of this mapper.
     */
    private final GpxCubrimp2021Mapper gpxCubrimp2021Mapper = Mappers.getMapper( GpxCubrimp2021Mapper.class );
    private final GpxCubts2021Mapper gpxCubts2021Mapper = Mappers.getMapper( GpxCubts2021Mapper.class );

    @Override
    public GpxDTOCub2021Part9ReddImposta[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        // A null input gives null, not an empty array, and an empty array gives an empty array.
        // toDTO(null) returns null, so a null element stays null at the same index: [a, null, c]
        // becomes [toDTO(a), null, toDTO(c)].
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part9ReddImposta[] gpxDTOCub2021Part9ReddImpostaTmp = new GpxDTOCub2021Part9ReddImposta[dacs.length];
        // This is called once, with the still-empty target and the whole source, before any
        // element is converted. The single-object toDTO never calls it.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part9ReddImpostaTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part9ReddImpostaTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part9ReddImpostaTmp;
    }

    @Override
    public List<GpxDTOCub2021Part9ReddImposta> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part9ReddImposta> list = new ArrayList<GpxDTOCub2021Part9ReddImposta>( dacs.size() );
        // The list direction does the same batch step first. The list is created with capacity
        // dacs.size(), so adding one DTO per element does not need to grow it.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2021Part9ReddImposta> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part9ReddImposta> list = new ArrayList<GpxDTOCub2021Part9ReddImposta>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2021Part9ReddImposta[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part9ReddImposta[] gpxDTOCub2021Part9ReddImpostaTmp = new GpxDTOCub2021Part9ReddImposta[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part9ReddImpostaTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part9ReddImpostaTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part9ReddImpostaTmp;
    }

    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part9ReddImposta[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-direction methods have no batch step and convert each DTO in order with toDAC.
        // The index i stays in range because the array is sized to dtos.length.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part9ReddImposta gpxDTOCub2021Part9ReddImposta : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part9ReddImposta );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part9ReddImposta> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part9ReddImposta gpxDTOCub2021Part9ReddImposta : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part9ReddImposta ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part9ReddImposta[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part9ReddImposta gpxDTOCub2021Part9ReddImposta : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part9ReddImposta ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part9ReddImposta> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part9ReddImposta gpxDTOCub2021Part9ReddImposta : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part9ReddImposta );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part9ReddImposta dto, GpxDACCub2021 dac) throws WebException {
        // A null dto returns null and leaves dac untouched. When dto is not null, dac must not be
        // null, because the setters write straight into the caller's object; unlike toDAC, no
        // lookup is made.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies run after resolveFakeProxy, so they replace anything that call set on the
        // same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // cdtMapper.resolve turns the Cua reference into an object of the given class; the cast
        // expects that object to be a GpxDACCua2021 or null.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        dac.setDacCubts( gpxCubts2021Mapper.toDAC( dto.getDacCubts() ) );
        dac.setDacCubrimp( gpxCubrimp2021Mapper.toDAC( dto.getDacCubrimp() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part9ReddImposta toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part9ReddImposta gpxDTOCub2021Part9ReddImposta = new GpxDTOCub2021Part9ReddImposta();
        // If resolveProxy returns an object, that object becomes the result and none of the fields
        // below are copied. Only a null result lets the new DTO be filled.
        GpxDTOCub2021Part9ReddImposta target = (GpxDTOCub2021Part9ReddImposta) cdtMapper.resolveProxy( gpxDTOCub2021Part9ReddImposta, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part9ReddImposta.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part9ReddImposta.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part9ReddImposta.setPkid( dac.getPkid() );
        // The Cua reference becomes the DTO form produced by CdtMapper.toCdtDTOPkLite, not a full
        // mapping of the referenced record.
        gpxDTOCub2021Part9ReddImposta.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part9ReddImposta.setDacCubts( gpxCubts2021Mapper.toDTO( dac.getDacCubts() ) );
        gpxDTOCub2021Part9ReddImposta.setDacCubrimp( gpxCubrimp2021Mapper.toDTO( dac.getDacCubrimp() ) );
        // This runs after every field has been set, so it sees the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCub2021Part9ReddImposta, dac );

        return gpxDTOCub2021Part9ReddImposta;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part9ReddImposta dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup for this dto instead of a constructor. Its result is
        // used directly, so every setter below writes into that instance.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setDacCubts( gpxCubts2021Mapper.toDAC( dto.getDacCubts() ) );
        gpxDACCub2021.setDacCubrimp( gpxCubrimp2021Mapper.toDAC( dto.getDacCubrimp() ) );

        return gpxDACCub2021;
    }
}
