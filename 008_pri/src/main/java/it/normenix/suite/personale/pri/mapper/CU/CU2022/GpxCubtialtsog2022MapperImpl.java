/*
 * Converts records between GpxDACCubtialtsog2022 and GpxDTOCubtialtsog2022, singly or in arrays
 * and lists. Every batch method sizes its result from the input and delegates each element to the
 * single-object toDTO or toDAC, so null elements stay null and positions are kept. DTO batches
 * first pass the whole source to loadUserLogCache. Single toDTO calls may short-circuit through
 * resolveProxy. DAC conversions wrap the field copy between resolveFakeProxy and resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtialtsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtialtsog2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubtialtsog2022MapperImpl extends GpxCubtialtsog2022Mapper {

    /**
     * Helper mappers are obtained once per instance through MapStruct's Mappers.getMapper and
     * reused by all conversions on this object.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubtialtsog2022[] toDTO(GpxDACCubtialtsog2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtialtsog2022[] gpxDTOCubtialtsog2022Tmp = new GpxDTOCubtialtsog2022[dacs.length];
        // Runs once per batch, with the empty result array and the full source, before any element
        // is converted. An input of length zero still reaches it with two empty arguments.
        cdtMapper.loadUserLogCache( gpxDTOCubtialtsog2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 : dacs ) {
            // Position i follows the source order. Input [a, null, c] yields [toDTO(a), null,
            // toDTO(c)], since toDTO maps a null element to null.
            gpxDTOCubtialtsog2022Tmp[i] = toDTO( gpxDACCubtialtsog2022 );
            i++;
        }

        return gpxDTOCubtialtsog2022Tmp;
    }

    @Override
    public List<GpxDTOCubtialtsog2022> toDTO(List<GpxDACCubtialtsog2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtialtsog2022> list = new ArrayList<GpxDTOCubtialtsog2022>( dacs.size() );
        // Same pre-pass as the array form. The list starts empty with capacity dacs.size() and
        // grows only through add, ending with exactly one entry per source element.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 : dacs ) {
            list.add( toDTO( gpxDACCubtialtsog2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubtialtsog2022> toDTOList(GpxDACCubtialtsog2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtialtsog2022> list = new ArrayList<GpxDTOCubtialtsog2022>( dacs.length );
        // The source is an array here but the result is a list; the pre-pass and per-element
        // conversion follow the same order as the other DTO batches.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 : dacs ) {
            list.add( toDTO( gpxDACCubtialtsog2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubtialtsog2022[] toDTOArray(List<GpxDACCubtialtsog2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtialtsog2022[] gpxDTOCubtialtsog2022Tmp = new GpxDTOCubtialtsog2022[dacs.size()];
        // Array length comes from dacs.size(), so the loop fills every slot from 0 to size minus
        // one in list iteration order.
        cdtMapper.loadUserLogCache( gpxDTOCubtialtsog2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 : dacs ) {
            gpxDTOCubtialtsog2022Tmp[i] = toDTO( gpxDACCubtialtsog2022 );
            i++;
        }

        return gpxDTOCubtialtsog2022Tmp;
    }

    @Override
    public GpxDACCubtialtsog2022[] toDAC(GpxDTOCubtialtsog2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No loadUserLogCache pre-pass is made toward DACs; each element goes directly to toDAC,
        // which looks up its own target.
        GpxDACCubtialtsog2022[] gpxDACCubtialtsog2022Tmp = new GpxDACCubtialtsog2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubtialtsog2022 gpxDTOCubtialtsog2022 : dtos ) {
            gpxDACCubtialtsog2022Tmp[i] = toDAC( gpxDTOCubtialtsog2022 );
            i++;
        }

        return gpxDACCubtialtsog2022Tmp;
    }

    @Override
    public List<GpxDACCubtialtsog2022> toDAC(List<GpxDTOCubtialtsog2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Empty input gives an empty list, and a null element gives a null entry, because toDAC
        // returns null for it.
        List<GpxDACCubtialtsog2022> list = new ArrayList<GpxDACCubtialtsog2022>( dtos.size() );
        for ( GpxDTOCubtialtsog2022 gpxDTOCubtialtsog2022 : dtos ) {
            list.add( toDAC( gpxDTOCubtialtsog2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtialtsog2022> toDACList(GpxDTOCubtialtsog2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtialtsog2022> list = new ArrayList<GpxDACCubtialtsog2022>( dtos.length );
        for ( GpxDTOCubtialtsog2022 gpxDTOCubtialtsog2022 : dtos ) {
            list.add( toDAC( gpxDTOCubtialtsog2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtialtsog2022[] toDACArray(List<GpxDTOCubtialtsog2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtialtsog2022[] gpxDACCubtialtsog2022Tmp = new GpxDACCubtialtsog2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtialtsog2022 gpxDTOCubtialtsog2022 : dtos ) {
            gpxDACCubtialtsog2022Tmp[i] = toDAC( gpxDTOCubtialtsog2022 );
            i++;
        }

        return gpxDACCubtialtsog2022Tmp;
    }

    @Override
    public GpxDACCubtialtsog2022 copyFieldsFromDtoToDac(GpxDTOCubtialtsog2022 dto, GpxDACCubtialtsog2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids reach the DAC as Long values through resolve, the reverse of the
        // toCdtDTOUserLog conversion done in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent reference is resolved into a GpxDACCub2022 and cast to the setter's type;
        // toDTO turns it back with toCdtDTOPkLite.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // The code and amount fields that follow are copied unchanged in both directions.
        dac.setCod397( dto.getCod397() );
        dac.setImp398( dto.getImp398() );
        dac.setImp399( dto.getImp399() );
        dac.setImp400( dto.getImp400() );
        dac.setCfs403( dto.getCfs403() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the same dac instance it received, now populated.
        return dac;
    }

    @Override
    public GpxDTOCubtialtsog2022 toDTO(GpxDACCubtialtsog2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubtialtsog2022 gpxDTOCubtialtsog2022 = new GpxDTOCubtialtsog2022();
        // A new DTO is built only to give resolveProxy a target. A non-null answer is returned as
        // is and skips every field copy below.
        GpxDTOCubtialtsog2022 target = (GpxDTOCubtialtsog2022) cdtMapper.resolveProxy( gpxDTOCubtialtsog2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubtialtsog2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtialtsog2022.setCRUD( dac.getCRUD() );
        gpxDTOCubtialtsog2022.setPkid( dac.getPkid() );
        gpxDTOCubtialtsog2022.setDataIns( dac.getDataIns() );
        // The insert and update user ids are turned into DTO values by toCdtDTOUserLog; dates and
        // countUpd are copied directly.
        gpxDTOCubtialtsog2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtialtsog2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtialtsog2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtialtsog2022.setCountUpd( dac.getCountUpd() );
        // toCdtDTOPkLite is static on CdtMapper and turns the DAC parent into the DTO's reference
        // value.
        gpxDTOCubtialtsog2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubtialtsog2022.setCod397( dac.getCod397() );
        gpxDTOCubtialtsog2022.setImp398( dac.getImp398() );
        gpxDTOCubtialtsog2022.setImp399( dac.getImp399() );
        gpxDTOCubtialtsog2022.setImp400( dac.getImp400() );
        gpxDTOCubtialtsog2022.setCfs403( dac.getCfs403() );
        // Called after all fields are set, so it sees the complete DTO and its source.
        CdtMapper.resolveToString( gpxDTOCubtialtsog2022, dac );

        return gpxDTOCubtialtsog2022;
    }

    @Override
    public GpxDACCubtialtsog2022 toDAC(GpxDTOCubtialtsog2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from lookup instead of a constructor and is used right away, so lookup has
        // to yield an object for every non-null dto.
        GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 = (GpxDACCubtialtsog2022) cdtMapper.lookup( dto, GpxDACCubtialtsog2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtialtsog2022 );
        // The copy order mirrors copyFieldsFromDtoToDac exactly. A field added to one of the two
        // must be added to the other, or the two DAC paths will drift apart.
        gpxDACCubtialtsog2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtialtsog2022.setPkid( dto.getPkid() );
        gpxDACCubtialtsog2022.setCRUD( dto.getCRUD() );
        gpxDACCubtialtsog2022.setDataIns( dto.getDataIns() );
        gpxDACCubtialtsog2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubtialtsog2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtialtsog2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtialtsog2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubtialtsog2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubtialtsog2022.setCod397( dto.getCod397() );
        gpxDACCubtialtsog2022.setImp398( dto.getImp398() );
        gpxDACCubtialtsog2022.setImp399( dto.getImp399() );
        gpxDACCubtialtsog2022.setImp400( dto.getImp400() );
        gpxDACCubtialtsog2022.setCfs403( dto.getCfs403() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtialtsog2022 );

        // resolveCountUpd has already run on this object above, after countUpd was copied, making
        // it the final step before return.
        return gpxDACCubtialtsog2022;
    }
}
