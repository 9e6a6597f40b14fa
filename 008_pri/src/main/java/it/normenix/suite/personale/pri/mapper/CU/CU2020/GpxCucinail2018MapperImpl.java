/*
 * Converts GpxDACCucinail2018 objects into GpxDTOCucinail2018 objects and back, one at a time or
 * as arrays and lists. Every collection method returns null for null input, keeps the size and
 * order of its source and delegates each element to the single toDTO or toDAC. The DTO-bound ones
 * first call cdtMapper.loadUserLogCache once with the whole batch. Single conversions copy the
 * audit fields and the numbered flg, cod and dta fields one to one. They also convert user ids
 * with toCdtDTOUserLog one way and to Long the other, and handle cua through CdtMapper rather than
 * a cua mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinail2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinail2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of GpxCucinail2018Mapper, holding only the two helper mappers and no
 * per-call data.
 */
public class GpxCucinail2018MapperImpl extends GpxCucinail2018Mapper {

    /**
     * Taken from MapStruct's Mappers factory at construction rather than injected.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCucinail2018[] toDTO(GpxDACCucinail2018[] dacs) throws WebException {
        // Null input returns null; an empty array still triggers a zero-length loadUserLogCache
        // call and returns an empty array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinail2018[] gpxDTOCucinail2018Tmp = new GpxDTOCucinail2018[dacs.length];
        // Called before any element is converted, so what it prepares for the batch exists by the
        // time each toDTO reaches toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCucinail2018Tmp, dacs );
        int i = 0;
        // Result slot i matches source slot i; for a two-element array whose first entry is null
        // the result is {null, toDTO(second)}.
        for ( GpxDACCucinail2018 gpxDACCucinail2018 : dacs ) {
            gpxDTOCucinail2018Tmp[i] = toDTO( gpxDACCucinail2018 );
            i++;
        }

        return gpxDTOCucinail2018Tmp;
    }

    @Override
    public List<GpxDTOCucinail2018> toDTO(List<GpxDACCucinail2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinail2018> list = new ArrayList<GpxDTOCucinail2018>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinail2018 gpxDACCucinail2018 : dacs ) {
            list.add( toDTO( gpxDACCucinail2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinail2018> toDTOList(GpxDACCucinail2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out: same null rule, batch call and order as the array version.
        List<GpxDTOCucinail2018> list = new ArrayList<GpxDTOCucinail2018>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinail2018 gpxDACCucinail2018 : dacs ) {
            list.add( toDTO( gpxDACCucinail2018 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucinail2018[] toDTOArray(List<GpxDACCucinail2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array size comes from dacs.size() before the loop, so the list must not change size
        // meanwhile.
        GpxDTOCucinail2018[] gpxDTOCucinail2018Tmp = new GpxDTOCucinail2018[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucinail2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinail2018 gpxDACCucinail2018 : dacs ) {
            gpxDTOCucinail2018Tmp[i] = toDTO( gpxDACCucinail2018 );
            i++;
        }

        return gpxDTOCucinail2018Tmp;
    }

    @Override
    public GpxDACCucinail2018[] toDAC(GpxDTOCucinail2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // There is no batch call on the DAC side; each element is looked up and filled by the
        // single toDAC.
        GpxDACCucinail2018[] gpxDACCucinail2018Tmp = new GpxDACCucinail2018[dtos.length];
        int i = 0;
        for ( GpxDTOCucinail2018 gpxDTOCucinail2018 : dtos ) {
            gpxDACCucinail2018Tmp[i] = toDAC( gpxDTOCucinail2018 );
            i++;
        }

        return gpxDACCucinail2018Tmp;
    }

    @Override
    public List<GpxDACCucinail2018> toDAC(List<GpxDTOCucinail2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinail2018> list = new ArrayList<GpxDACCucinail2018>( dtos.size() );
        for ( GpxDTOCucinail2018 gpxDTOCucinail2018 : dtos ) {
            list.add( toDAC( gpxDTOCucinail2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinail2018> toDACList(GpxDTOCucinail2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinail2018> list = new ArrayList<GpxDACCucinail2018>( dtos.length );
        for ( GpxDTOCucinail2018 gpxDTOCucinail2018 : dtos ) {
            list.add( toDAC( gpxDTOCucinail2018 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinail2018[] toDACArray(List<GpxDTOCucinail2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinail2018[] gpxDACCucinail2018Tmp = new GpxDACCucinail2018[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinail2018 gpxDTOCucinail2018 : dtos ) {
            gpxDACCucinail2018Tmp[i] = toDAC( gpxDTOCucinail2018 );
            i++;
        }

        return gpxDACCucinail2018Tmp;
    }

    @Override
    public GpxDACCucinail2018 copyFieldsFromDtoToDac(GpxDTOCucinail2018 dto, GpxDACCucinail2018 dac) throws WebException {
        // Fills the caller's dac. A null dto returns null and leaves dac as it was; a non-null dto
        // needs a non-null dac, since the setters use it directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies follow resolveFakeProxy, so the dto's values overwrite whatever it set on
        // the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // CdtMapper.resolveCountUpd runs after all other setters, so any value it writes to
        // countUpd replaces this copy.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlg076( dto.getFlg076() );
        dac.setCod075( dto.getCod075() );
        dac.setDta074( dto.getDta074() );
        dac.setDta073( dto.getDta073() );
        dac.setCod072( dto.getCod072() );
        dac.setCod071( dto.getCod071() );
        // cua goes through cdtMapper.resolve to a GpxDACCua2018, the counterpart of
        // CdtMapper.toCdtDTOPkLite in toDTO.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCucinail2018 toDTO(GpxDACCucinail2018 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucinail2018 gpxDTOCucinail2018 = new GpxDTOCucinail2018();
        // A non-null resolveProxy result is returned instead of the fresh DTO and the copy below
        // is skipped; only a null result lets the copy run.
        GpxDTOCucinail2018 target = (GpxDTOCucinail2018) cdtMapper.resolveProxy( gpxDTOCucinail2018, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucinail2018.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinail2018.setCRUD( dac.getCRUD() );
        gpxDTOCucinail2018.setPkid( dac.getPkid() );
        gpxDTOCucinail2018.setDataIns( dac.getDataIns() );
        // Long user ids pass through toCdtDTOUserLog, the call the batch methods prepare with
        // loadUserLogCache.
        gpxDTOCucinail2018.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinail2018.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinail2018.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinail2018.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinail2018.setFlg076( dac.getFlg076() );
        gpxDTOCucinail2018.setCod075( dac.getCod075() );
        gpxDTOCucinail2018.setDta074( dac.getDta074() );
        gpxDTOCucinail2018.setDta073( dac.getDta073() );
        gpxDTOCucinail2018.setCod072( dac.getCod072() );
        gpxDTOCucinail2018.setCod071( dac.getCod071() );
        // cua becomes whatever the static CdtMapper.toCdtDTOPkLite builds from dac.getCua(), not a
        // full cua DTO.
        gpxDTOCucinail2018.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs after all setters, so it sees the filled DTO together with its source.
        CdtMapper.resolveToString( gpxDTOCucinail2018, dac );

        return gpxDTOCucinail2018;
    }

    @Override
    public GpxDACCucinail2018 toDAC(GpxDTOCucinail2018 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup keyed on the dto; with no null check before the
        // setters, lookup must return an instance.
        GpxDACCucinail2018 gpxDACCucinail2018 = (GpxDACCucinail2018) cdtMapper.lookup( dto, GpxDACCucinail2018.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinail2018 );
        // The copies match copyFieldsFromDtoToDac field for field; only the source of the target
        // object differs.
        gpxDACCucinail2018.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinail2018.setPkid( dto.getPkid() );
        gpxDACCucinail2018.setCRUD( dto.getCRUD() );
        gpxDACCucinail2018.setDataIns( dto.getDataIns() );
        gpxDACCucinail2018.setDataUpd( dto.getDataUpd() );
        gpxDACCucinail2018.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinail2018.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinail2018.setCountUpd( dto.getCountUpd() );
        gpxDACCucinail2018.setFlg076( dto.getFlg076() );
        gpxDACCucinail2018.setCod075( dto.getCod075() );
        gpxDACCucinail2018.setDta074( dto.getDta074() );
        gpxDACCucinail2018.setDta073( dto.getDta073() );
        gpxDACCucinail2018.setCod072( dto.getCod072() );
        gpxDACCucinail2018.setCod071( dto.getCod071() );
        gpxDACCucinail2018.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinail2018 );

        return gpxDACCucinail2018;
    }
}
