/*
 * Converts between GpxDACCucsca and GpxDTOCucsca, singly or in arrays and lists, by implementing
 * the abstract GpxCucscaMapper. The collection methods keep length and order and hand each element
 * to the single-object toDTO or toDAC, and only the DAC-to-DTO ones first pass the batch to
 * cdtMapper.loadUserLogCache. Apart from messages, Pkid, CRUD, DataIns, DataUpd, the two user ids
 * and CountUpd, the only mapped field is the Cua reference. The single conversions call cdtMapper
 * proxy, lookup and count helpers around the copy.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucsca;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.GpxDACCucsca;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucscaMapperImpl extends GpxCucscaMapper {

    /**
     * Both helpers are obtained from MapStruct's Mappers factory once per instance and reused by
     * every method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input gives null and empty input gives empty output. A null element maps to null at the
     * same index, so {a, null} becomes {toDTO(a), null}.
     */
    @Override
    public GpxDTOCucsca[] toDTO(GpxDACCucsca[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucsca[] gpxDTOCucscaTmp = new GpxDTOCucsca[dacs.length];
        // Called once with the empty result and all sources before the loop, so it has seen the
        // whole batch before toCdtDTOUserLog is applied to each element's user ids.
        cdtMapper.loadUserLogCache( gpxDTOCucscaTmp, dacs );
        int i = 0;
        for ( GpxDACCucsca gpxDACCucsca : dacs ) {
            gpxDTOCucscaTmp[i] = toDTO( gpxDACCucsca );
            i++;
        }

        return gpxDTOCucscaTmp;
    }

    /**
     * List form with the same rules; the ArrayList size argument only sets capacity.
     */
    @Override
    public List<GpxDTOCucsca> toDTO(List<GpxDACCucsca> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucsca> list = new ArrayList<GpxDTOCucsca>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucsca gpxDACCucsca : dacs ) {
            list.add( toDTO( gpxDACCucsca ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucsca> toDTOList(GpxDACCucsca[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucsca> list = new ArrayList<GpxDTOCucsca>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucsca gpxDACCucsca : dacs ) {
            list.add( toDTO( gpxDACCucsca ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dacs.size() and filled in iteration order.
     */
    @Override
    public GpxDTOCucsca[] toDTOArray(List<GpxDACCucsca> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucsca[] gpxDTOCucscaTmp = new GpxDTOCucsca[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucscaTmp, dacs );
        int i = 0;
        for ( GpxDACCucsca gpxDACCucsca : dacs ) {
            gpxDTOCucscaTmp[i] = toDTO( gpxDACCucsca );
            i++;
        }

        return gpxDTOCucscaTmp;
    }

    /**
     * The DTO-to-DAC collections make no batch call and simply delegate each element to toDAC,
     * keeping nulls at their positions.
     */
    @Override
    public GpxDACCucsca[] toDAC(GpxDTOCucsca[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucsca[] gpxDACCucscaTmp = new GpxDACCucsca[dtos.length];
        int i = 0;
        for ( GpxDTOCucsca gpxDTOCucsca : dtos ) {
            gpxDACCucscaTmp[i] = toDAC( gpxDTOCucsca );
            i++;
        }

        return gpxDACCucscaTmp;
    }

    @Override
    public List<GpxDACCucsca> toDAC(List<GpxDTOCucsca> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucsca> list = new ArrayList<GpxDACCucsca>( dtos.size() );
        for ( GpxDTOCucsca gpxDTOCucsca : dtos ) {
            list.add( toDAC( gpxDTOCucsca ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucsca> toDACList(GpxDTOCucsca[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucsca> list = new ArrayList<GpxDACCucsca>( dtos.length );
        for ( GpxDTOCucsca gpxDTOCucsca : dtos ) {
            list.add( toDAC( gpxDTOCucsca ) );
        }

        return list;
    }

    @Override
    public GpxDACCucsca[] toDACArray(List<GpxDTOCucsca> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucsca[] gpxDACCucscaTmp = new GpxDACCucsca[dtos.size()];
        int i = 0;
        for ( GpxDTOCucsca gpxDTOCucsca : dtos ) {
            gpxDACCucscaTmp[i] = toDAC( gpxDTOCucsca );
            i++;
        }

        return gpxDACCucscaTmp;
    }

    /**
     * Writes into the caller's dac using the same mapping as toDAC. A null dto returns null rather
     * than the dac, and a non-null dto needs a non-null dac.
     */
    @Override
    public GpxDACCucsca copyFieldsFromDtoToDac(GpxDTOCucsca dto, GpxDACCucsca dac) throws WebException {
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
        // User ids go back from their DTO form to Long through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The Cua reference is resolved through cdtMapper to a GpxDACCua2021 and cast to that
        // type.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * If resolveProxy returns a non-null object for the fresh DTO and the DAC, that object is
     * returned directly and the field copy is skipped.
     */
    @Override
    public GpxDTOCucsca toDTO(GpxDACCucsca dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucsca gpxDTOCucsca = new GpxDTOCucsca();
        GpxDTOCucsca target = (GpxDTOCucsca) cdtMapper.resolveProxy( gpxDTOCucsca, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucsca.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucsca.setCRUD( dac.getCRUD() );
        gpxDTOCucsca.setPkid( dac.getPkid() );
        gpxDTOCucsca.setDataIns( dac.getDataIns() );
        gpxDTOCucsca.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucsca.setDataUpd( dac.getDataUpd() );
        gpxDTOCucsca.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucsca.setCountUpd( dac.getCountUpd() );
        // Cua is converted with the static toCdtDTOPkLite, and resolveToString runs after all
        // setters so it receives the filled DTO.
        gpxDTOCucsca.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        CdtMapper.resolveToString( gpxDTOCucsca, dac );

        return gpxDTOCucsca;
    }

    @Override
    public GpxDACCucsca toDAC(GpxDTOCucsca dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup, and resolveFakeProxy then runs before any
        // field is written onto it.
        GpxDACCucsca gpxDACCucsca = (GpxDACCucsca) cdtMapper.lookup( dto, GpxDACCucsca.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucsca );
        gpxDACCucsca.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucsca.setPkid( dto.getPkid() );
        gpxDACCucsca.setCRUD( dto.getCRUD() );
        gpxDACCucsca.setDataIns( dto.getDataIns() );
        gpxDACCucsca.setDataUpd( dto.getDataUpd() );
        gpxDACCucsca.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucsca.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucsca.setCountUpd( dto.getCountUpd() );
        gpxDACCucsca.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucsca );

        // resolveCountUpd is the last step after setCountUpd, so nothing in this method overwrites
        // what it sets.
        return gpxDACCucsca;
    }
}
