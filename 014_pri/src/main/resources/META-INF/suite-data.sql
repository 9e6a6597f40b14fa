-- Local taxes (014): the table of the imported notifications that the general parameters' job
-- "consideraPlicoGiacenteComeNotificato" updates by SQL.
CREATE TABLE IF NOT EXISTS tri_import_notifiche (pkid BIGINT AUTO_INCREMENT PRIMARY KEY, tipo_import INTEGER,
  data_evento TIMESTAMP, data_notifica TIMESTAMP, des_mancato_recapito VARCHAR(255), des_macroesito VARCHAR(255), flg_in_giacenza INTEGER);
