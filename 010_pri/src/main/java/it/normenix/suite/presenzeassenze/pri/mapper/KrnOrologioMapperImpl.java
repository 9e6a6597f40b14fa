/*
 * Converts KrnDACOrologio records to KrnDTOOrologio and back, either one object at a time or as a
 * whole array or list. Each batch method sizes its result to the source and fills it by calling
 * the single-object method on each element in order, so a null element becomes null at the same
 * position. The DAC-to-DTO batches first pass the empty target and the full source to
 * cdtMapper.loadUserLogCache. The DTO-to-DAC batches make no such call. Single toDAC writes onto
 * the object cdtMapper.lookup returns, while copyFieldsFromDtoToDac writes onto a DAC the caller
 * supplies.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.KrnOrolobadgeMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOOrologio;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACOrologio and KrnDTOOrologio; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnOrologioMapperImpl extends KrnOrologioMapper {

    /**
     * Mappers.getMapper returns an implementation of each helper when this instance is built, and
     * every conversion on this object shares these three helpers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final KrnOrolobadgeMapper krnOrolobadgeMapper = Mappers.getMapper( KrnOrolobadgeMapper.class );

    @Override
    public KrnDTOOrologio toDTO(KrnDACOrologio dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOOrologio krnDTOOrologio = new KrnDTOOrologio();

        // resolveProxy gets the fresh DTO and the source before any field is copied. A non-null
        // answer is returned as is and skips the whole copy below; only a null answer lets normal
        // mapping go on.
        KrnDTOOrologio target = (KrnDTOOrologio) cdtMapper.resolveProxy( krnDTOOrologio, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOOrologio.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOOrologio.setCRUD( dac.getCRUD() );
        krnDTOOrologio.setPkid( dac.getPkid() );
        krnDTOOrologio.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the instance method toCdtDTOUserLog; toDAC
        // reverses this with cdtMapper.resolve(..., Long.class).
        krnDTOOrologio.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOOrologio.setDataUpd( dac.getDataUpd() );
        krnDTOOrologio.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOOrologio.setCountUpd( dac.getCountUpd() );
        krnDTOOrologio.setCodTipo( dac.getCodTipo() );
        krnDTOOrologio.setCodNodo( dac.getCodNodo() );
        krnDTOOrologio.setDesOrologio( dac.getDesOrologio() );
        krnDTOOrologio.setCodOrologio( dac.getCodOrologio() );
        // accesso is converted by the static CdtMapper.toCdtDTOPkLite; toDAC turns it back into a
        // TerDACAccessi with cdtMapper.resolve.
        krnDTOOrologio.setAccesso( CdtMapper.toCdtDTOPkLite( dac.getAccesso() ) );
        // The whole badge list goes to KrnOrolobadgeMapper, which toDAC also uses for the reverse
        // direction.
        krnDTOOrologio.setLstOrolobadge( krnOrolobadgeMapper.toDTO( dac.getLstOrolobadge() ) );

        // This call comes last, after every field is set, so it sees the fully populated DTO next
        // to its source.
        CdtMapper.resolveToString( krnDTOOrologio, dac );

        return krnDTOOrologio;
    }

    @Override
    public KrnDTOOrologio[] toDTO(KrnDACOrologio[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOOrologio[] krnDTOOrologioTmp = new KrnDTOOrologio[dacs.length];
        // This runs once, before any element is converted, with the still-empty array and the
        // whole source. An empty source skips the loop and yields a zero-length array.
        cdtMapper.loadUserLogCache( krnDTOOrologioTmp, dacs );

        int i = 0;
        for ( KrnDACOrologio krnDACOrologio : dacs ) {
            krnDTOOrologioTmp[i] = toDTO( krnDACOrologio );
            i++;
        }

        return krnDTOOrologioTmp;
    }

    @Override
    public List<KrnDTOOrologio> toDTO(List<KrnDACOrologio> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOOrologio> list = new ArrayList<>( dacs.size() );
        // As in the array version, the user-log call gets the empty list and the full source
        // before the first element is mapped.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACOrologio krnDACOrologio : dacs ) {
            list.add( toDTO( krnDACOrologio ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOOrologio> toDTOList(KrnDACOrologio[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOOrologio> list = new ArrayList<>( dacs.length );
        // The list starts with capacity dacs.length and holds exactly one entry per array slot
        // once the loop ends.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACOrologio krnDACOrologio : dacs ) {
            list.add( toDTO( krnDACOrologio ) );
        }

        return list;
    }

    @Override
    public KrnDTOOrologio[] toDTOArray(List<KrnDACOrologio> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOOrologio[] krnDTOOrologioTmp = new KrnDTOOrologio[dacs.size()];
        // The array length is fixed from dacs.size() up front, so index i runs from 0 to size
        // minus one in list iteration order.
        cdtMapper.loadUserLogCache( krnDTOOrologioTmp, dacs );

        int i = 0;
        for ( KrnDACOrologio krnDACOrologio : dacs ) {
            krnDTOOrologioTmp[i] = toDTO( krnDACOrologio );
            i++;
        }

        return krnDTOOrologioTmp;
    }

    @Override
    public KrnDACOrologio toDAC(KrnDTOOrologio dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is whatever cdtMapper.lookup returns for this dto, not a newly built
        // object, and every setter below writes onto it.
        KrnDACOrologio krnDACOrologio = cdtMapper.lookup( dto, KrnDACOrologio.class );

        // resolveFakeProxy runs before the copy, so any field it sets that is also copied below
        // ends up with the dto's value.
        cdtMapper.resolveFakeProxy( dto, krnDACOrologio );

        krnDACOrologio.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACOrologio.setPkid( dto.getPkid() );
        krnDACOrologio.setCRUD( dto.getCRUD() );
        krnDACOrologio.setDataIns( dto.getDataIns() );
        krnDACOrologio.setDataUpd( dto.getDataUpd() );
        krnDACOrologio.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACOrologio.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACOrologio.setCountUpd( dto.getCountUpd() );
        krnDACOrologio.setCodTipo( dto.getCodTipo() );
        krnDACOrologio.setCodNodo( dto.getCodNodo() );
        krnDACOrologio.setDesOrologio( dto.getDesOrologio() );
        krnDACOrologio.setCodOrologio( dto.getCodOrologio() );
        krnDACOrologio.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
        krnDACOrologio.setLstOrolobadge( krnOrolobadgeMapper.toDAC( dto.getLstOrolobadge() ) );

        // This runs after countUpd was copied straight from the dto, so whatever it sets for the
        // DAC's update count is the final value.
        CdtMapper.resolveCountUpd( dto, krnDACOrologio );

        return krnDACOrologio;
    }

    @Override
    public KrnDACOrologio[] toDAC(KrnDTOOrologio[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This direction has no loadUserLogCache call. Slot i receives toDAC of the i-th dto, or
        // null when that dto is null.
        KrnDACOrologio[] krnDACOrologioTmp = new KrnDACOrologio[dtos.length];

        int i = 0;
        for ( KrnDTOOrologio krnDTOOrologio : dtos ) {
            krnDACOrologioTmp[i] = toDAC( krnDTOOrologio );
            i++;
        }

        return krnDACOrologioTmp;
    }

    @Override
    public List<KrnDACOrologio> toDAC(List<KrnDTOOrologio> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list keeps the input order, one result per dto, with a null entry wherever a dto is
        // null.
        List<KrnDACOrologio> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOOrologio krnDTOOrologio : dtos ) {
            list.add( toDAC( krnDTOOrologio ) );
        }

        return list;
    }

    @Override
    public List<KrnDACOrologio> toDACList(KrnDTOOrologio[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACOrologio> list = new ArrayList<>( dtos.length );
        for ( KrnDTOOrologio krnDTOOrologio : dtos ) {
            list.add( toDAC( krnDTOOrologio ) );
        }

        return list;
    }

    @Override
    public KrnDACOrologio[] toDACArray(List<KrnDTOOrologio> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACOrologio[] krnDACOrologioTmp = new KrnDACOrologio[dtos.size()];

        int i = 0;
        for ( KrnDTOOrologio krnDTOOrologio : dtos ) {
            krnDACOrologioTmp[i] = toDAC( krnDTOOrologio );
            i++;
        }

        return krnDACOrologioTmp;
    }

    @Override
    public KrnDACOrologio copyFieldsFromDtoToDac(KrnDTOOrologio dto, KrnDACOrologio dac) throws WebException {
        // A null dto returns null instead of dac, and dac is left unchanged.
        if ( dto == null ) {
            return null;
        }

        // The copy matches toDAC field for field, but it writes onto the caller's dac instead of a
        // looked-up object, so the argument itself is mutated and then returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodTipo( dto.getCodTipo() );
        dac.setCodNodo( dto.getCodNodo() );
        dac.setDesOrologio( dto.getDesOrologio() );
        dac.setCodOrologio( dto.getCodOrologio() );
        // accesso comes back as a TerDACAccessi through cdtMapper.resolve, the counterpart of the
        // lite reference built in toDTO.
        dac.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
        dac.setLstOrolobadge( krnOrolobadgeMapper.toDAC( dto.getLstOrolobadge() ) );

        // As in toDAC, this comes after the plain countUpd copy and so decides the update count on
        // the caller's dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
