/*
 * Converts zone records between the persistence-side ApeDACAzone and the transfer-side
 * PraDTOAzone, in both directions. Single-object toDTO and toDAC do the field-by-field copying.
 * Each array and list variant loops over its input and delegates to them, keeping the order and
 * the positions. The DTO-direction collection methods first call loadUserLogCache on the whole
 * batch. The DAC direction obtains its target through lookup, applies resolveFakeProxy, copies the
 * fields and finishes with resolveCountUpd. copyFieldsFromDtoToDac repeats that copy into a
 * caller-supplied object.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOAzone;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraAzoneMapperImpl extends PraAzoneMapper {
    /**
     * Obtained from MapStruct's Mappers factory, not passed in. The conversions use it for proxy
     * handling, user-log conversion, lookup and reference resolution, either directly or through
     * the single-element methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    /**
     * Converts the messages container, to DTO form in toDTO and back to DAC form in toDAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );


    /**
     * Returns null for a null source. Otherwise it builds a new DTO, unless resolveProxy supplies
     * a replacement object.
     */
    @Override
    public PraDTOAzone toDTO(ApeDACAzone dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOAzone praDTOAzone = new PraDTOAzone();
        // resolveProxy gets the still-empty DTO together with the source. A non-null result is
        // returned as is, so none of the setters below run for that object.
        PraDTOAzone proxy = (PraDTOAzone) cdtMapper.resolveProxy( praDTOAzone, dac );
        if ( proxy != null ) {
            return proxy;
        }

        praDTOAzone.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOAzone.setCRUD( dac.getCRUD() );
        praDTOAzone.setPkid( dac.getPkid() );
        praDTOAzone.setDataIns( dac.getDataIns() );
        // Both user ids pass through toCdtDTOUserLog rather than being copied. The collection
        // variants prepare for these calls with loadUserLogCache before they loop.
        praDTOAzone.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOAzone.setDataUpd( dac.getDataUpd() );
        praDTOAzone.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOAzone.setCountUpd( dac.getCountUpd() );
        praDTOAzone.setIndiceEdificatorio( dac.getIndiceEdificatorio() );
        praDTOAzone.setNumord( dac.getNumord() );
        praDTOAzone.setDataFin( dac.getDataFin() );
        praDTOAzone.setDataIni( dac.getDataIni() );
        praDTOAzone.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOAzone.setApplicazione( dac.getApplicazione() );
        praDTOAzone.setTipzon( dac.getTipzon() );
        praDTOAzone.setFlgCessato( dac.getFlgCessato() );
        praDTOAzone.setNotzon( dac.getNotzon() );
        praDTOAzone.setZona( dac.getZona() );
        praDTOAzone.setCodZon( dac.getCodZon() );
        praDTOAzone.setPiano( dac.getPiano() );
        // Zonatura goes through the static toCdtDTOPkLite. toDAC reverses this with resolve(...,
        // TerDACZone.class).
        praDTOAzone.setZonatura( CdtMapper.toCdtDTOPkLite( dac.getZonatura() ) );
        // resolveToString runs after every setter, so it sees the fully populated DTO and its
        // source.
        CdtMapper.resolveToString( praDTOAzone, dac );

        return praDTOAzone;
    }

    /**
     * The result has the same length as the input, and slot i holds toDTO(dac[i]). A null element
     * therefore yields a null slot, and an empty array yields an empty array.
     */
    @Override
    public PraDTOAzone[] toDTO(ApeDACAzone[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOAzone[] praDTOAzoneTmp = new PraDTOAzone[dac.length];
        // Called once, with the freshly allocated target (all slots still null) and the whole
        // source, before any element is converted.
        cdtMapper.loadUserLogCache( praDTOAzoneTmp, dac );

        int i = 0;
        for ( ApeDACAzone apeDACAzone : dac ) {
            praDTOAzoneTmp[i] = toDTO( apeDACAzone );
            i++;
        }

        return praDTOAzoneTmp;
    }

    /**
     * Same batch-then-loop pattern as the array variant. The list is presized to the source size
     * and filled in iteration order.
     */
    @Override
    public List<PraDTOAzone> toDTO(List<ApeDACAzone> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PraDTOAzone> list = new ArrayList<PraDTOAzone>( dac.size() );
        cdtMapper.loadUserLogCache( list, dac );

        for ( ApeDACAzone apeDACAzone : dac ) {
            list.add( toDTO( apeDACAzone ) );
        }

        return list;
    }

    /**
     * Array-to-list form of the same pattern. For a 3-element array it produces a 3-element list,
     * with nulls kept in place.
     */
    @Override
    public List<PraDTOAzone> toDTOList(ApeDACAzone[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PraDTOAzone> list = new ArrayList<PraDTOAzone>( dac.length );
        cdtMapper.loadUserLogCache( list, dac );

        for ( ApeDACAzone apeDACAzone : dac ) {
            list.add( toDTO( apeDACAzone ) );
        }

        return list;
    }

    /**
     * List-to-array form. The array is sized from dac.size(), and i advances once per element, so
     * the indexes match the list order.
     */
    @Override
    public PraDTOAzone[] toDTOArray(List<ApeDACAzone> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOAzone[] praDTOAzoneTmp = new PraDTOAzone[dac.size()];
        cdtMapper.loadUserLogCache( praDTOAzoneTmp, dac );

        int i = 0;
        for ( ApeDACAzone apeDACAzone : dac ) {
            praDTOAzoneTmp[i] = toDTO( apeDACAzone );
            i++;
        }

        return praDTOAzoneTmp;
    }

    /**
     * The target comes from cdtMapper.lookup and is cast, not constructed. The setters below
     * therefore write into whatever instance lookup returns.
     */
    @Override
    public ApeDACAzone toDAC(PraDTOAzone dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACAzone apeDACAzone = (ApeDACAzone)cdtMapper.lookup( dto, ApeDACAzone.class );
        // resolveFakeProxy runs before the setters, so every field copied below is applied after
        // it.
        cdtMapper.resolveFakeProxy( dto, apeDACAzone );

        apeDACAzone.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACAzone.setPkid( dto.getPkid() );
        apeDACAzone.setCRUD( dto.getCRUD() );
        apeDACAzone.setDataIns( dto.getDataIns() );
        apeDACAzone.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are resolved back to Long ids, the inverse of toCdtDTOUserLog in
        // toDTO.
        apeDACAzone.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACAzone.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACAzone.setCountUpd( dto.getCountUpd() );
        apeDACAzone.setPiano( dto.getPiano() );
        apeDACAzone.setCodZon( dto.getCodZon() );
        apeDACAzone.setZona( dto.getZona() );
        apeDACAzone.setNotzon( dto.getNotzon() );
        apeDACAzone.setFlgCessato( dto.getFlgCessato() );
        apeDACAzone.setTipzon( dto.getTipzon() );
        apeDACAzone.setApplicazione( dto.getApplicazione() );
        apeDACAzone.setCodiceTrasco( dto.getCodiceTrasco() );
        apeDACAzone.setDataIni( dto.getDataIni() );
        apeDACAzone.setDataFin( dto.getDataFin() );
        apeDACAzone.setNumord( dto.getNumord() );
        apeDACAzone.setZonatura( cdtMapper.resolve( dto.getZonatura(), TerDACZone.class ) );
        apeDACAzone.setIndiceEdificatorio( dto.getIndiceEdificatorio() );
        // resolveCountUpd runs last, after the plain countUpd copy above, with both objects fully
        // set.
        CdtMapper.resolveCountUpd( dto, apeDACAzone );

        return apeDACAzone;
    }

    /**
     * Unlike the DTO direction, the DAC-direction collections make no batch call first. Each
     * element goes straight through toDAC, and null elements give null slots.
     */
    @Override
    public ApeDACAzone[] toDAC(PraDTOAzone[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACAzone[] apeDACAzoneTmp = new ApeDACAzone[dto.length];

        int i = 0;
        for ( PraDTOAzone praDTOAzone : dto ) {
            apeDACAzoneTmp[i] = toDAC( praDTOAzone );
            i++;
        }

        return apeDACAzoneTmp;
    }

    @Override
    public List<ApeDACAzone> toDAC(List<PraDTOAzone> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACAzone> list = new ArrayList<ApeDACAzone>( dto.size() );
        for ( PraDTOAzone praDTOAzone : dto ) {
            list.add( toDAC( praDTOAzone ) );
        }

        return list;
    }

    @Override
    public List<ApeDACAzone> toDACList(PraDTOAzone[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACAzone> list = new ArrayList<ApeDACAzone>( dto.length );
        for ( PraDTOAzone praDTOAzone : dto ) {
            list.add( toDAC( praDTOAzone ) );
        }

        return list;
    }

    @Override
    public ApeDACAzone[] toDACArray(List<PraDTOAzone> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACAzone[] apeDACAzoneTmp = new ApeDACAzone[dto.size()];

        int i = 0;
        for ( PraDTOAzone praDTOAzone : dto ) {
            apeDACAzoneTmp[i] = toDAC( praDTOAzone );
            i++;
        }

        return apeDACAzoneTmp;
    }

    /**
     * Performs toDAC's copy into the caller's apeDACAzone instead of a looked-up instance. A null
     * dto returns null and leaves the target unchanged. Any field added to toDAC must also be
     * added here to keep the two consistent.
     */
    @Override
    public ApeDACAzone copyFieldsFromDtoToDac(PraDTOAzone dto, ApeDACAzone apeDACAzone)
            throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, apeDACAzone );

        apeDACAzone.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACAzone.setPkid( dto.getPkid() );
        apeDACAzone.setCRUD( dto.getCRUD() );
        apeDACAzone.setDataIns( dto.getDataIns() );
        apeDACAzone.setDataUpd( dto.getDataUpd() );
        apeDACAzone.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACAzone.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACAzone.setCountUpd( dto.getCountUpd() );
        apeDACAzone.setPiano( dto.getPiano() );
        apeDACAzone.setCodZon( dto.getCodZon() );
        apeDACAzone.setZona( dto.getZona() );
        apeDACAzone.setNotzon( dto.getNotzon() );
        apeDACAzone.setFlgCessato( dto.getFlgCessato() );
        apeDACAzone.setTipzon( dto.getTipzon() );
        apeDACAzone.setApplicazione( dto.getApplicazione() );
        apeDACAzone.setCodiceTrasco( dto.getCodiceTrasco() );
        apeDACAzone.setDataIni( dto.getDataIni() );
        apeDACAzone.setDataFin( dto.getDataFin() );
        apeDACAzone.setNumord( dto.getNumord() );
        apeDACAzone.setZonatura( cdtMapper.resolve( dto.getZonatura(), TerDACZone.class ) );
        apeDACAzone.setIndiceEdificatorio( dto.getIndiceEdificatorio() );
        CdtMapper.resolveCountUpd( dto, apeDACAzone );

        return apeDACAzone;
    }
}
