/*
 * Converts GpxDACCubonedetr2020 objects to GpxDTOCubonedetr2020 objects and back, either one at a
 * time or as arrays and lists. Each collection method returns null for null input. Otherwise it
 * builds a result of the same size and hands every element to the single-object toDTO or toDAC, so
 * order and positions carry over unchanged, null entries included. Only the DTO-bound batches
 * first pass the empty target and the source to cdtMapper.loadUserLogCache. Single conversions
 * copy the audit fields, the numbered Imp/Cod values and the Cub link, and rely on CdtMapper
 * helpers for proxies, user references and the update counter.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubonedetr2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubonedetr2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubonedetr2020MapperImpl extends GpxCubonedetr2020Mapper {

    /**
     * Helper for proxies, user-log values, lookups and reference resolution. It comes from
     * MapStruct's Mappers factory instead of injection, so it is ready as soon as this mapper is
     * constructed.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubonedetr2020[] toDTO(GpxDACCubonedetr2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonedetr2020[] gpxDTOCubonedetr2020Tmp = new GpxDTOCubonedetr2020[dacs.length];
        // Runs once per batch, with the still-empty target array, before any element is converted.
        // The per-element toDTO calls then turn user ids into DTO objects through toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCubonedetr2020Tmp, dacs );
        // The index advances with the for-each, so slot i receives the conversion of dacs[i]. A
        // null element stays null because the single-object toDTO returns null for it.
        int i = 0;
        for ( GpxDACCubonedetr2020 gpxDACCubonedetr2020 : dacs ) {
            gpxDTOCubonedetr2020Tmp[i] = toDTO( gpxDACCubonedetr2020 );
            i++;
        }

        return gpxDTOCubonedetr2020Tmp;
    }

    @Override
    public List<GpxDTOCubonedetr2020> toDTO(List<GpxDACCubonedetr2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity is only a sizing hint, and list.add keeps source order. For example, three
        // DACs with a null in the middle give [dto, null, dto].
        List<GpxDTOCubonedetr2020> list = new ArrayList<GpxDTOCubonedetr2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubonedetr2020 gpxDACCubonedetr2020 : dacs ) {
            list.add( toDTO( gpxDACCubonedetr2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubonedetr2020> toDTOList(GpxDACCubonedetr2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubonedetr2020> list = new ArrayList<GpxDTOCubonedetr2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubonedetr2020 gpxDACCubonedetr2020 : dacs ) {
            list.add( toDTO( gpxDACCubonedetr2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubonedetr2020[] toDTOArray(List<GpxDACCubonedetr2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is read from dacs.size() before the loop, so the list must keep that
        // size while it is being iterated.
        GpxDTOCubonedetr2020[] gpxDTOCubonedetr2020Tmp = new GpxDTOCubonedetr2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubonedetr2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubonedetr2020 gpxDACCubonedetr2020 : dacs ) {
            gpxDTOCubonedetr2020Tmp[i] = toDTO( gpxDACCubonedetr2020 );
            i++;
        }

        return gpxDTOCubonedetr2020Tmp;
    }

    @Override
    public GpxDACCubonedetr2020[] toDAC(GpxDTOCubonedetr2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-bound side has no cache call; user references are turned back into Long ids by
        // cdtMapper.resolve inside the single-object toDAC.
        GpxDACCubonedetr2020[] gpxDACCubonedetr2020Tmp = new GpxDACCubonedetr2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubonedetr2020 gpxDTOCubonedetr2020 : dtos ) {
            gpxDACCubonedetr2020Tmp[i] = toDAC( gpxDTOCubonedetr2020 );
            i++;
        }

        return gpxDACCubonedetr2020Tmp;
    }

    @Override
    public List<GpxDACCubonedetr2020> toDAC(List<GpxDTOCubonedetr2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubonedetr2020> list = new ArrayList<GpxDACCubonedetr2020>( dtos.size() );
        for ( GpxDTOCubonedetr2020 gpxDTOCubonedetr2020 : dtos ) {
            list.add( toDAC( gpxDTOCubonedetr2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubonedetr2020> toDACList(GpxDTOCubonedetr2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubonedetr2020> list = new ArrayList<GpxDACCubonedetr2020>( dtos.length );
        for ( GpxDTOCubonedetr2020 gpxDTOCubonedetr2020 : dtos ) {
            list.add( toDAC( gpxDTOCubonedetr2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubonedetr2020[] toDACArray(List<GpxDTOCubonedetr2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubonedetr2020[] gpxDACCubonedetr2020Tmp = new GpxDACCubonedetr2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubonedetr2020 gpxDTOCubonedetr2020 : dtos ) {
            gpxDACCubonedetr2020Tmp[i] = toDAC( gpxDTOCubonedetr2020 );
            i++;
        }

        return gpxDACCubonedetr2020Tmp;
    }

    /**
     * Writes the DTO's values into a DAC supplied by the caller instead of looking one up, in the
     * same order as toDAC. A null dto returns null and leaves dac untouched. dac itself is not
     * null-checked, so callers must supply one.
     */
    @Override
    public GpxDACCubonedetr2020 copyFieldsFromDtoToDac(GpxDTOCubonedetr2020 dto, GpxDACCubonedetr2020 dac) throws WebException {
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
        // On the DTO side, users are DTO objects; resolve with Long.class turns them back into the
        // plain ids the DAC stores.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImp352( dto.getImp352() );
        dac.setCod351( dto.getCod351() );
        dac.setImp350( dto.getImp350() );
        dac.setCod349( dto.getCod349() );
        dac.setImp348( dto.getImp348() );
        dac.setCod347( dto.getCod347() );
        dac.setImp346( dto.getImp346() );
        dac.setCod345( dto.getCod345() );
        dac.setImp344( dto.getImp344() );
        dac.setCod343( dto.getCod343() );
        dac.setImp342( dto.getImp342() );
        dac.setCod341( dto.getCod341() );
        // Cub is resolved by cdtMapper to a GpxDACCub2020 reference, not mapped field by field.
        // The cast narrows the general return type of resolve to the type the setter expects.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Creates an empty DTO and offers it, with the DAC, to resolveProxy. If that returns non-null,
     * that object is returned as it is, none of the copies below run, and the fresh DTO is
     * dropped.
     */
    @Override
    public GpxDTOCubonedetr2020 toDTO(GpxDACCubonedetr2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubonedetr2020 gpxDTOCubonedetr2020 = new GpxDTOCubonedetr2020();
        GpxDTOCubonedetr2020 target = (GpxDTOCubonedetr2020) cdtMapper.resolveProxy( gpxDTOCubonedetr2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubonedetr2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubonedetr2020.setCRUD( dac.getCRUD() );
        gpxDTOCubonedetr2020.setPkid( dac.getPkid() );
        gpxDTOCubonedetr2020.setDataIns( dac.getDataIns() );
        // Long user ids become DTO user-log objects here, the counterpart of resolve(...,
        // Long.class) in toDAC.
        gpxDTOCubonedetr2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubonedetr2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubonedetr2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubonedetr2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubonedetr2020.setImp352( dac.getImp352() );
        gpxDTOCubonedetr2020.setCod351( dac.getCod351() );
        gpxDTOCubonedetr2020.setImp350( dac.getImp350() );
        gpxDTOCubonedetr2020.setCod349( dac.getCod349() );
        gpxDTOCubonedetr2020.setImp348( dac.getImp348() );
        gpxDTOCubonedetr2020.setCod347( dac.getCod347() );
        gpxDTOCubonedetr2020.setImp346( dac.getImp346() );
        gpxDTOCubonedetr2020.setCod345( dac.getCod345() );
        gpxDTOCubonedetr2020.setImp344( dac.getImp344() );
        gpxDTOCubonedetr2020.setCod343( dac.getCod343() );
        gpxDTOCubonedetr2020.setImp342( dac.getImp342() );
        gpxDTOCubonedetr2020.setCod341( dac.getCod341() );
        // Only a key-only form of Cub, built by CdtMapper.toCdtDTOPkLite, goes into the DTO, not a
        // fully mapped Cub.
        gpxDTOCubonedetr2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Runs after every field has been set, so it sees the finished DTO and its source DAC.
        CdtMapper.resolveToString( gpxDTOCubonedetr2020, dac );

        return gpxDTOCubonedetr2020;
    }

    /**
     * Gets the DAC from cdtMapper.lookup, keyed on the DTO, instead of constructing one, then
     * overwrites its fields. The result is used without a null check, so lookup has to return an
     * instance.
     */
    @Override
    public GpxDACCubonedetr2020 toDAC(GpxDTOCubonedetr2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubonedetr2020 gpxDACCubonedetr2020 = (GpxDACCubonedetr2020) cdtMapper.lookup( dto, GpxDACCubonedetr2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubonedetr2020 );
        gpxDACCubonedetr2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubonedetr2020.setPkid( dto.getPkid() );
        gpxDACCubonedetr2020.setCRUD( dto.getCRUD() );
        gpxDACCubonedetr2020.setDataIns( dto.getDataIns() );
        gpxDACCubonedetr2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubonedetr2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubonedetr2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied as it stands here, but resolveCountUpd runs after every other field,
        // so its handling of the counter has the last word.
        gpxDACCubonedetr2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubonedetr2020.setImp352( dto.getImp352() );
        gpxDACCubonedetr2020.setCod351( dto.getCod351() );
        gpxDACCubonedetr2020.setImp350( dto.getImp350() );
        gpxDACCubonedetr2020.setCod349( dto.getCod349() );
        gpxDACCubonedetr2020.setImp348( dto.getImp348() );
        gpxDACCubonedetr2020.setCod347( dto.getCod347() );
        gpxDACCubonedetr2020.setImp346( dto.getImp346() );
        gpxDACCubonedetr2020.setCod345( dto.getCod345() );
        gpxDACCubonedetr2020.setImp344( dto.getImp344() );
        gpxDACCubonedetr2020.setCod343( dto.getCod343() );
        gpxDACCubonedetr2020.setImp342( dto.getImp342() );
        gpxDACCubonedetr2020.setCod341( dto.getCod341() );
        gpxDACCubonedetr2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubonedetr2020 );

        return gpxDACCubonedetr2020;
    }
}
