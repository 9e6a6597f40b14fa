/*
 * Converts GpxDACCubtfrdett2021 objects to GpxDTOCubtfrdett2021 objects and back, for single
 * objects, arrays and lists. Each array and list method returns null for a null input, keeps the
 * element order and converts every element through the single-object toDTO or toDAC. In the DTO
 * direction, the collection methods pass the empty result and the sources to
 * cdtMapper.loadUserLogCache before converting any element. The single toDTO returns whatever
 * cdtMapper.resolveProxy gives back, and copies fields only when that is null. In the DAC
 * direction, toDAC gets its instance from cdtMapper.lookup and then copies the same fields as
 * copyFieldsFromDtoToDac.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtfrdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtfr2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtfrdett2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubtfrdett2021MapperImpl extends GpxCubtfrdett2021Mapper {

    /**
     * Both helper mappers come from Mappers.getMapper and are shared by every conversion of this
     * instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubtfrdett2021[] toDTO(GpxDACCubtfrdett2021[] dacs) throws WebException {
        // A null collection gives null, but a null element inside it becomes a null entry: an
        // array of 3 with a null at index 1 gives a result of length 3 with null at index 1.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfrdett2021[] gpxDTOCubtfrdett2021Tmp = new GpxDTOCubtfrdett2021[dacs.length];
        // Called before the loop, while the target array still holds only nulls, so it sees every
        // source element before any single toDTO runs.
        cdtMapper.loadUserLogCache( gpxDTOCubtfrdett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtfrdett2021 gpxDACCubtfrdett2021 : dacs ) {
            gpxDTOCubtfrdett2021Tmp[i] = toDTO( gpxDACCubtfrdett2021 );
            i++;
        }

        return gpxDTOCubtfrdett2021Tmp;
    }

    @Override
    public List<GpxDTOCubtfrdett2021> toDTO(List<GpxDACCubtfrdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfrdett2021> list = new ArrayList<GpxDTOCubtfrdett2021>( dacs.size() );
        // Same step as the array variant: the cache call gets the still-empty list together with
        // the sources.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfrdett2021 gpxDACCubtfrdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubtfrdett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubtfrdett2021> toDTOList(GpxDACCubtfrdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtfrdett2021> list = new ArrayList<GpxDTOCubtfrdett2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtfrdett2021 gpxDACCubtfrdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubtfrdett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubtfrdett2021[] toDTOArray(List<GpxDACCubtfrdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtfrdett2021[] gpxDTOCubtfrdett2021Tmp = new GpxDTOCubtfrdett2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubtfrdett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtfrdett2021 gpxDACCubtfrdett2021 : dacs ) {
            gpxDTOCubtfrdett2021Tmp[i] = toDTO( gpxDACCubtfrdett2021 );
            i++;
        }

        return gpxDTOCubtfrdett2021Tmp;
    }

    @Override
    public GpxDACCubtfrdett2021[] toDAC(GpxDTOCubtfrdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, no loadUserLogCache call happens before DAC conversion; each
        // element goes straight to toDAC.
        GpxDACCubtfrdett2021[] gpxDACCubtfrdett2021Tmp = new GpxDACCubtfrdett2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubtfrdett2021 gpxDTOCubtfrdett2021 : dtos ) {
            gpxDACCubtfrdett2021Tmp[i] = toDAC( gpxDTOCubtfrdett2021 );
            i++;
        }

        return gpxDACCubtfrdett2021Tmp;
    }

    @Override
    public List<GpxDACCubtfrdett2021> toDAC(List<GpxDTOCubtfrdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfrdett2021> list = new ArrayList<GpxDACCubtfrdett2021>( dtos.size() );
        for ( GpxDTOCubtfrdett2021 gpxDTOCubtfrdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubtfrdett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtfrdett2021> toDACList(GpxDTOCubtfrdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtfrdett2021> list = new ArrayList<GpxDACCubtfrdett2021>( dtos.length );
        for ( GpxDTOCubtfrdett2021 gpxDTOCubtfrdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubtfrdett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtfrdett2021[] toDACArray(List<GpxDTOCubtfrdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtfrdett2021[] gpxDACCubtfrdett2021Tmp = new GpxDACCubtfrdett2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtfrdett2021 gpxDTOCubtfrdett2021 : dtos ) {
            gpxDACCubtfrdett2021Tmp[i] = toDAC( gpxDTOCubtfrdett2021 );
            i++;
        }

        return gpxDACCubtfrdett2021Tmp;
    }

    @Override
    public GpxDACCubtfrdett2021 copyFieldsFromDtoToDac(GpxDTOCubtfrdett2021 dto, GpxDACCubtfrdett2021 dac) throws WebException {
        // A null dto returns null and leaves the given dac untouched; otherwise the given dac is
        // filled in place and the same instance is returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // This field sequence matches the one in toDAC, so a field added or changed in one place
        // must be changed in the other as well.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids travel as DTO objects and are turned into Long values by cdtMapper.resolve, the
        // reverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPrc917( dto.getPrc917() );
        dac.setCfs916( dto.getCfs916() );
        dac.setCubtfr( (GpxDACCubtfr2021) cdtMapper.resolve( dto.getCubtfr(), GpxDACCubtfr2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd has run after the plain countUpd copy, so its result is the value the
        // returned dac carries.
        return dac;
    }

    @Override
    public GpxDTOCubtfrdett2021 toDTO(GpxDACCubtfrdett2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO is created before the proxy check because resolveProxy takes it as an
        // argument; it is thrown away if a target comes back.
        GpxDTOCubtfrdett2021 gpxDTOCubtfrdett2021 = new GpxDTOCubtfrdett2021();
        GpxDTOCubtfrdett2021 target = (GpxDTOCubtfrdett2021) cdtMapper.resolveProxy( gpxDTOCubtfrdett2021, dac );
        // A non-null target is returned as is, with none of the fields below copied onto it.
        if ( target != null ) {
            return target;
        }

        gpxDTOCubtfrdett2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtfrdett2021.setCRUD( dac.getCRUD() );
        gpxDTOCubtfrdett2021.setPkid( dac.getPkid() );
        gpxDTOCubtfrdett2021.setDataIns( dac.getDataIns() );
        // User ids are stored as Long on the DAC and wrapped into DTO user-log objects here.
        gpxDTOCubtfrdett2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtfrdett2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtfrdett2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtfrdett2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCubtfrdett2021.setPrc917( dac.getPrc917() );
        gpxDTOCubtfrdett2021.setCfs916( dac.getCfs916() );
        // The linked Cubtfr record is passed through the static toCdtDTOPkLite helper rather than
        // a full mapper; toDAC turns it back with cdtMapper.resolve and a cast to
        // GpxDACCubtfr2021.
        gpxDTOCubtfrdett2021.setCubtfr( CdtMapper.toCdtDTOPkLite( dac.getCubtfr() ) );
        // Runs after every field has been set, so it receives the fully filled DTO.
        CdtMapper.resolveToString( gpxDTOCubtfrdett2021, dac );

        return gpxDTOCubtfrdett2021;
    }

    @Override
    public GpxDACCubtfrdett2021 toDAC(GpxDTOCubtfrdett2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup instead of a constructor, and the fields
        // below are then written onto that returned object.
        GpxDACCubtfrdett2021 gpxDACCubtfrdett2021 = (GpxDACCubtfrdett2021) cdtMapper.lookup( dto, GpxDACCubtfrdett2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtfrdett2021 );
        gpxDACCubtfrdett2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtfrdett2021.setPkid( dto.getPkid() );
        gpxDACCubtfrdett2021.setCRUD( dto.getCRUD() );
        gpxDACCubtfrdett2021.setDataIns( dto.getDataIns() );
        gpxDACCubtfrdett2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubtfrdett2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtfrdett2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtfrdett2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubtfrdett2021.setPrc917( dto.getPrc917() );
        gpxDACCubtfrdett2021.setCfs916( dto.getCfs916() );
        gpxDACCubtfrdett2021.setCubtfr( (GpxDACCubtfr2021) cdtMapper.resolve( dto.getCubtfr(), GpxDACCubtfr2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtfrdett2021 );

        return gpxDACCubtfrdett2021;
    }
}
